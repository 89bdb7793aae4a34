package app.client.module.utils;

/**
 * 登录模块的 Toast：与 app.utils.ToastUtils 为同一实现
 */
public class ToastUtils extends app.utils.ToastUtils {
}
