/*
 * Completion listener that picks its action by tag, so one class can serve several callbacks. Only
 * tag 3 acts: it takes its target as a v_2. On success it puts null at the front of that v_2's
 * list and sends the list through its reply. On failure it sends the task's exception as an
 * "unknown" error. Any other tag does nothing.
 */
package androidx.camera.lifecycle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugins.firebase.auth.g_2;
import io.flutter.plugins.firebase.auth.v_2;

import java.util.ArrayList;

public final class e_2 implements OnCompleteListener {
    public final int tag;
    public final Object target;

    public e_2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        switch (tag) {
            case 3:
                {
                    // A target of any other type fails here with ClassCastException.
                    v_2 result = (v_2) target;
                    if (task.isSuccessful()) {
                        ArrayList list = result.a;
                        // Index 0 shifts earlier elements right; an empty list becomes [null].
                        list.add(0, null);
                        result.b.reply(list);
                    } else {
                        result.a(g_2.c(task.getException()));
                    }
                    return;
                }
        }
    }
}
