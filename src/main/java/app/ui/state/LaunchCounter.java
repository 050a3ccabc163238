/*
 * A static, unsynchronized int, zero at process start; nothing here changes it.
 */
package app.ui.state;

/**
 * How many times Splash was restarted after a failed login since the last successful one.
 */
public final class LaunchCounter {
    public static int count;
}
