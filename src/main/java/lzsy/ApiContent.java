package lzsy;

/**
 * Addresses of the pages the app reads. The host comes from the system property "lzsy.host"
 * (default this machine, http://localhost:8080/). CKZX and CKKJ are prefixes that the factories
 * complete with a page number.
 */
public class ApiContent {
    public static final String HOST = System.getProperty("lzsy.host", "http://localhost:8080/");

    public static final String aqby = HOST + "aqby.html";
    public static final String CKZX = HOST + "ckzx/";
    public static final String CKKJ = HOST + "ckkj/";

    /** 首页 */
    public static final String SY = HOST + "sy.html";
    /** 分析 */
    public static final String FX = HOST + "fx.html";
    /** 走势 */
    public static final String ZS = HOST + "zs.html";
    /** JJ彩票 */
    public static final String JJCP = HOST + "jjcp.html";
    /** 公益 */
    public static final String GY = HOST + "gy.html";
    /** 美女资料 */
    public static final String MNZL = HOST + "mnzl.html";
    /** 时尚 */
    public static final String SS = HOST + "ss.html";
    /** 观点 */
    public static final String GD = HOST + "gd.html";
    /** 星座 */
    public static final String XZ = HOST + "xz.html";
    /** 生日 */
    public static final String SR = HOST + "sr.html";
    /** 黄历 */
    public static final String HL = HOST + "hl.html";
    /** 风水 */
    public static final String FS = HOST + "fs.html";
    /** 占卜 */
    public static final String ZB = HOST + "zb.html";
    /** 抽签 */
    public static final String CQ = HOST + "cq.html";
    /** 血型分析 */
    public static final String XXFX = HOST + "xxfx.html";
    /** 预言 */
    public static final String YY = HOST + "yy.html";
    /** 大师介绍 */
    public static final String DSJS = HOST + "dsjs.html";
}
