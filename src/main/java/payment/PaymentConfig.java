/*
 * Holds static payment settings: a gateway endpoint, an encoded public key string and an enable
 * switch, all public and writable at run time.
 */
package payment;

/**
 * 支付相关配置
 */

public abstract class PaymentConfig {

    /**
     * 支付服务接口地址
     */
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";

    /**
     * 支付宝公钥
     */
    public static String encodedKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static boolean enabled = false;
}
