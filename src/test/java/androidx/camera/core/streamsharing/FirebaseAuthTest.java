/*
 * Checks the auth channel handlers against the in-memory FirebaseAuth. Linking with a provider is
 * expected to start the web sign-in activity and to refuse a second link while one is pending;
 * finishing the sign-in then yields a credential. An action code and a failed sign-in task are
 * expected to give their replies.
 */
package androidx.camera.core.streamsharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import account.AccountUser;
import account.IdpProvider;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import io.flutter.plugins.firebase.auth.m_2;
import io.flutter.plugins.firebase.auth.r_2;
import io.flutter.plugins.firebase.auth.y0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthTest {
    private final List<Object> replies = new ArrayList<>();

    /**
     * Each message is [app, arg], where app is named "app" with no tenant. Idling the main looper
     * lets task listeners run before the caller reads replies.
     */
    private void send(Object target, int tag, Object arg) {
        r_2.b_2 app = new r_2.b_2();
        app.a = "app";
        new e_2(target, tag).onMessage(new ArrayList<>(List.of(app, arg)), replies::add);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void linkWithProviderSignsInThroughTheWebActivityOnceAtATime() {
        // The in-memory instance for "app" keeps this user, and the link flow reads it back as the
        // current user.
        FirebaseAuth.getInstance("app").setCurrentUser(new AccountUser("app", "uid-1"));
        m_2 plugin = new m_2();
        plugin.a = Robolectric.buildActivity(Activity.class).setup().get();
        r_2.y_2 provider = new r_2.y_2();
        provider.a = "github.com";
        provider.b = List.of("repo");
        provider.c = Map.of("lang", "en");
        // Tag 5 with a provider is expected to start GenericIdpActivity carrying the provider id,
        // the scopes and the custom parameters.
        send(plugin, 5, provider);
        Intent intent = shadowOf(plugin.a).getNextStartedActivity();
        assertEquals(GenericIdpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("github.com", intent.getStringExtra(IdpProvider.KEY_PROVIDER_ID));
        assertEquals(List.of("repo"), intent.getStringArrayListExtra("com.google.firebase.auth.KEY_PROVIDER_SCOPES"));
        assertEquals("en", intent.getBundleExtra(IdpProvider.KEY_CUSTOM_PARAMETERS).getString("lang"));

        // A second link made while the first sign-in is still pending is expected to start nothing
        // and to reply an error.
        send(plugin, 5, provider);
        assertNull(shadowOf(plugin.a).getNextStartedActivity());
        // zzaei builds this message from the status code, and index 1 of the error list is the
        // message.
        assertEquals("Firebase Auth status 17057", ((List<?>) replies.remove(0)).get(1));

        // Launching the started intent and idling the looper is expected to finish the pending
        // sign-in and put the credential reply first.
        Robolectric.buildActivity(GenericIdpActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        r_2.a0_2 credential = (r_2.a0_2) ((List<?>) replies.get(0)).get(0);
        assertEquals(List.of("uid-1", "github.com"), List.of(credential.a, credential.b));
    }

    @Test
    public void actionCodeAndSignInTaskReplies() {
        // Tag 4 with a code is expected to reply [null], while an empty code is expected to throw
        // IllegalArgumentException out of send.
        send(null, 4, "abc");
        assertThrows(IllegalArgumentException.class, () -> send(null, 4, ""));
        // A failed task under tag 3 is expected to reply the error list that r_2.a builds from the
        // "unknown" code and the exception message.
        new e_2(new y0_2(new ArrayList<>(), replies::add), 3).onComplete(Tasks.forException(new Exception("expired")));
        // The throwing send adds no reply, so only the first send's reply and the failed task's
        // reply remain.
        assertEquals(List.of(Arrays.asList((Object) null), Arrays.asList("unknown", "expired", null)), replies);
    }
}
