/*
 * Checks, through e_2 built around different targets and tags, how results and errors reach their
 * callbacks. It covers host API replies, sign-out completion, image labels and failures, and the
 * execute, apply and create entry points.
 */
package androidx.camera.core.streamsharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.label.ImageLabel;

import future.PendingFuture;
import handlers.CallbackHolder;
import hostapi.HostApi;
import hostapi.HostApiError;
import imagepicker.SourceCamera;
import io.flutter.plugins.googlesignin.a_2;
import io.flutter.plugins.googlesignin.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Collects every reply in order; helpers remove what they read, so each assertion sees only
     * its own reply.
     */
    private final List<Object> replies = new ArrayList<>();
    /**
     * Neither field is ever assigned; executeApplyAndCreate reads only their declared generic
     * types, through reflection.
     */
    EnumMap<SourceCamera, String> keyed;
    EnumMap<?, String> wildcard;

    /**
     * Sends ["value", null] under tag 0 and returns the first reply, removing it from replies.
     */
    private Object handle(HostApi api) {
        new e_2(api, 0).onMessage(Arrays.asList("value", null), replies::add);
        return replies.remove(0);
    }

    @Test
    public void hostApiRepliesTheResultOrTheError() {
        // A normal return is expected back as a one-element list holding the result.
        assertEquals(List.of("value!"), handle((value, options) -> value + "!"));
        // A HostApiError is expected back as [code, message, details].
        assertEquals(List.of("invalid", "no value", 1), handle((value, options) -> { throw new HostApiError("invalid", "no value", 1); }));
        // Any other throwable is expected as [simple class name, toString, a "Cause: ...,
        // Stacktrace: ..." text]. Only the first two elements and the start of the third are
        // compared, because the stack trace varies.
        List<?> reply = (List<?>) handle((value, options) -> { throw new IllegalStateException("bad", new Error("root")); });
        assertEquals(List.of("IllegalStateException", "java.lang.IllegalStateException: bad"), reply.subList(0, 2));
        assertEquals(true, reply.get(2).toString().startsWith("Cause: java.lang.Error: root, Stacktrace: java.lang.Illegal"));
    }

    @Test
    public void signOutCompletesOrReportsStatus() {
        a_2.b_2 request = new a_2.b_2();
        request.e = new a_2.c_2();
        request.e.c = new b_2.h_2() {
            public void a() {
                replies.add("success");
            }

            public void b(String code, String message) {
                replies.add(code + ": " + message);
            }
        };
        // A failed task is expected to report code "status" with "Failed to signout." through b,
        // and a successful one to call a.
        new e_2(request, 0).onComplete(Tasks.forException(new Exception()));
        new e_2(request, 0).onComplete(Tasks.forResult(null));
        // After completion the request's pending operation is expected to be cleared.
        assertNull(request.e);
        assertEquals(List.of("status: Failed to signout.", "success"), replies);
    }

    @Test
    public void labelsAndFailuresReachTheirCallbacks() {
        // Each label is expected to become a map of text, confidence and index, and an empty label
        // list an empty list.
        new e_2((channel.Result) replies::add, 0).onSuccess(List.of(new ImageLabel("cat", 0.5f, 3), new ImageLabel("dog", 1f, 7)));
        new e_2((channel.Result) replies::add, 0).onSuccess(List.of());
        CallbackHolder holder = new CallbackHolder();
        holder.onError = replies::add;
        // Failures are expected to pass the exception's message to onError. With a null message,
        // the exception's toString, java.lang.Exception, is passed instead.
        new e_2(holder, 0).onFailure(new Exception("lost"));
        new e_2(holder, 0).onFailure(new Exception());
        assertEquals(List.of(List.of(Map.of("text", "cat", "confidence", 0.5f, "index", 3),
                Map.of("text", "dog", "confidence", 1f, "index", 7)), List.of(), "lost", "java.lang.Exception"), replies);
    }

    @Test
    public void executeApplyAndCreate() throws Exception {
        // execute is expected to return whatever the wrapped work's run returns.
        assertEquals("done", new e_2((work.PendingWork) () -> "done", 0).execute());
        PendingFuture<String> future = new PendingFuture<>();
        // apply is expected to return the very same future instance.
        assertSame(future, new e_2(future, 0).apply(null));

        // For EnumMap<SourceCamera, String>, create is expected to give an empty EnumMap keyed by
        // SourceCamera, so a String key makes put throw ClassCastException.
        Map map = (Map) new e_2(getClass().getDeclaredField("keyed").getGenericType(), 0).create();
        assertEquals(Map.of(), map);
        assertThrows(ClassCastException.class, () -> map.put("not a camera", ""));
        // A raw EnumMap class and EnumMap<?, String> both lack a concrete key type, and both are
        // expected to throw IllegalArgumentException naming that type.
        for (Object type : new Object[]{EnumMap.class, getClass().getDeclaredField("wildcard").getGenericType()}) {
            assertEquals("Invalid EnumMap type: " + type,
                    assertThrows(IllegalArgumentException.class, () -> new e_2(type, 0).create()).getMessage());
        }
    }
}
