/*
 * Starts an ApiServer for each test, publishes its URL in the barin.api.url property and collects
 * the stub.api logger's messages, then undoes all three afterwards. The static helpers drive
 * Robolectric's main looper: waitUntil polls a condition for up to 15 seconds, and call returns
 * the result that follows a request's Loading.
 */
package company;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import company.data.remote.ApiResult;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.rules.ExternalResource;
import stub.api.ApiServer;
import stub.api.Backend;

/** Runs the API stand-in for one test and points the app's `barin.api.url` setting at it. */
public class ApiServerRule extends ExternalResource {
    /**
     * Filled by publish and read by smsCode, both holding the lock on this list.
     */
    private final List<String> log = new ArrayList<>();
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            synchronized (log) {
                log.add(record.getMessage());
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private ApiServer server;

    @Override
    protected void before() throws IOException {
        server = ApiServer.start(0);
        System.setProperty("barin.api.url", server.url());
        Logger.getLogger("stub.api").addHandler(logHandler);
    }

    @Override
    protected void after() {
        // The stub.api logger is shared by the whole process, so the handler is removed here;
        // otherwise it would outlive this rule.
        Logger.getLogger("stub.api").removeHandler(logHandler);
        server.stop();
        System.clearProperty("barin.api.url");
    }

    public Backend backend() {
        return server.backend();
    }

    /** The last SMS code the server wrote to its log for this mobile number. */
    public String smsCode(String mobile) {
        String code = null;
        synchronized (log) {
            for (String line : log) {
                // Every line is scanned and a later match overwrites an earlier one, so a second
                // code sent to the same number wins; null means no code was logged.
                Matcher matcher = Pattern.compile("SMS to " + mobile + ": code (\\d+)").matcher(line);
                if (matcher.find()) {
                    code = matcher.group(1);
                }
            }
        }
        return code;
    }

    /** Runs the main looper until the condition holds (the app's calls finish on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The limit is real time: each round idles the main looper and then sleeps 5 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the call, then waits for the result it posts after its Loading, and returns it. */
    public static <T> ApiResult<T> call(LiveData<? extends ApiResult<T>> data, Runnable call) {
        List<ApiResult<T>> values = new ArrayList<>();
        Observer<ApiResult<T>> observer = values::add;
        @SuppressWarnings("unchecked")
        LiveData<ApiResult<T>> typed = (LiveData<ApiResult<T>>) data;
        typed.observeForever(observer);
        try {
            // Idling flushes anything already pending, and clear() then drops the value the new
            // observer received on subscribing, so only values the call causes are kept.
            shadowOf(Looper.getMainLooper()).idle();
            values.clear();
            call.run();
            waitUntil(() -> {
                // The first Loading must be followed by at least one more value: [Loading,
                // Success] ends the wait, [Loading] alone keeps it going, and the last value is
                // the one returned.
                int loading = values.indexOf(ApiResult.Loading.INSTANCE);
                return loading >= 0 && values.size() > loading + 1;
            });
            return values.get(values.size() - 1);
        } finally {
            // The observer is removed even on timeout, since observeForever has no lifecycle to
            // end it.
            typed.removeObserver(observer);
        }
    }
}
