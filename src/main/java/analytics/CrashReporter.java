package analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.base.JsonConvertible;
import analytics.crash.CrashReport;
import com.gateway.sdk.analytics.crash.ExceptionInfo;
import com.gateway.sdk.analytics.crash.Severity;
import com.gateway.sdk.analytics.crash.StackFrame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

/**
 * <p>Captures all the exceptions that are uncaught in the entire application. When enabled,
 * exceptions whose stack trace passes through the library are reported as fatal crash
 * reports.</p>
 *
 * <p>Every exception is then passed on to the previous default uncaught exception handler.</p>
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * While this is null, no crash report is produced, even when reporting is enabled.
     */
    private String tag;

    /**
     * InstanceHolder is loaded on the first call of {@link #getInstance()}, not before.
     */
    public static class InstanceHolder {

        /**
         * Creating the instance installs it as the default handler. With this holder, that happens
         * on the first getInstance call.
         */
        private static final CrashReporter instance = new CrashReporter();

        private InstanceHolder() {
        }

        /**
         * Returns the singleton instance.
         *
         * @return singleton instance
         */
        public static CrashReporter getInstance() {
            return instance;
        }
    }

    private boolean enabled = false;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Gets the default handler and sets itself as a default one.
     */
    private CrashReporter() {
        // The previous handler must be read before replacing it. Otherwise the chain would point
        // back to this object.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Passes the exception to the previous default handler, or exits
     * the process with status 10 if there is none.
     *
     * @param thread that caused exception
     * @param throwable captured exception
     */
    private void passToDefaultHandler(@NonNull Thread thread, @NonNull Throwable throwable) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            // With no previous handler, the process exits with status 10.
            System.exit(10);
        }
    }

    /**
     * Describes the last stack frame of the exception.
     *
     * @param exception information about exception
     * @return exception description
     */
    private String describeTopFrame(ExceptionInfo exception) {
        // Frames are stored reversed, so the last element is the throw site. An empty list gives
        // "unknown".
        int size = exception.getFrames().size();
        if (size == 0) {
            return "unknown";
        }
        StackFrame frame = (StackFrame) exception.getFrames().get(size - 1);
        return frame.getClassName() + " in " + frame.getMethodName();
    }

    /**
     * Converts model-based exceptions into JSON format. A null list gives an empty array.
     *
     * @return array with all the data
     */
    private JSONArray toJsonArray(@Nullable List<ExceptionInfo> causedBy) {
        JSONArray strackTraceArray = new JSONArray();

        // A null list gives an empty array.
        if (causedBy != null) for (JsonConvertible asJson : causedBy) {
            strackTraceArray.put(asJson.toJSON());
        }
        return strackTraceArray;
    }

    /**
     * @return singleton instance
     */
    public static CrashReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Enables the reporting and sets the tag assigned to the reports.
     *
     * @param tag assigned identifier
     */
    public void enable(String tag) {
        this.enabled = true;
        this.tag = tag;
    }

    /**
     * Disables the reporting and clears the tag.
     */
    public void disable() {
        this.enabled = false;
        this.tag = null;
    }

    /**
     * Builds a crash report when the stack trace passes through the library and
     * a tag is set, and enqueues it. The exception is then passed on to the
     * default handler.
     *
     * @param thread that caused exception
     * @param throwable captured exception
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        if (enabled) {
            long threadId = thread.getId();
            Throwable rawThrowable = throwable;
            boolean foundCause = false;
            ArrayList<ExceptionInfo> stackInfo = new ArrayList<>();

            // Walks the cause chain from the thrown exception down to its root cause, with one
            // ExceptionInfo per throwable.
            while (rawThrowable != null) {
                ExceptionInfo info;
                ArrayList<StackFrame> frames = new ArrayList<>();
                StackTraceElement[] elements = rawThrowable.getStackTrace();

                for (StackTraceElement stackFrame : elements) {
                    StackFrame frame = new StackFrame(
                            stackFrame.getMethodName(),
                            stackFrame.getClassName(),
                            stackFrame.getFileName(),
                            stackFrame.getFileName(),
                            stackFrame.getLineNumber());
                    String identifier = frame.getClassName();

                    // A single matching frame in any throwable of the chain marks the whole crash
                    // as passing through the library.
                    if (identifier.contains("com.cashfree.pg")) {
                        foundCause = true;
                        frame.setInApp(true);
                    }
                    frames.add(frame);
                }
                // Reversed so the outermost caller comes first and the throw site comes last.
                Collections.reverse(frames);
                info = new ExceptionInfo(
                        rawThrowable.getClass().getSimpleName(),
                        rawThrowable.getMessage(),
                        rawThrowable.getClass().getPackage() == null ?
                            "unknown" :
                            rawThrowable.getClass().getPackage().getName(),
                        frames, threadId);
                stackInfo.add(info);
                rawThrowable = rawThrowable.getCause();
            }

            if (foundCause && tag != null) {
                // The last entry is the root cause. For example, a RuntimeException caused by an
                // IOException gives [RuntimeException, IOException], so index 1 is used.
                int lastIndex = stackInfo.size() - 1;
                ExceptionInfo causedBy = stackInfo.get(lastIndex);
                causedBy.setHandled(false);

                // Uncaught exceptions are reported as fatal.
                CrashReport report = new CrashReport(
                        tag,
                        toJsonArray(stackInfo).toString(),
                        Severity.fatal.name(),
                        describeTopFrame(stackInfo.get(lastIndex)),
                        System.currentTimeMillis());
                // The AnalyticsManager enqueue call does nothing when core reporting is disabled.
                AnalyticsManager.getInstance().enqueue(report);
            }
        }
        // Every exception is passed on, whether or not it was reported.
        passToDefaultHandler(thread, throwable);
    }
}
