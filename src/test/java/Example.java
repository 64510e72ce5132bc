/*
 * Drives three flows by hand in one Robolectric test, printing the replies instead of asserting on
 * them. The first is a gallery pick through the photo picker, answered by feeding a result back
 * into the delegate. The second is a host API call whose lambda returns a greeting. The third is
 * an image labelling task whose success listener runs once the main looper is idled.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.camera.core.streamsharing.e_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.label.ImageLabel;

import hostapi.RequestOptions;

import imagepicker.GeneralOptions;
import imagepicker.PickerPlugin;
import imagepicker.SelectionOptions;
import imagepicker.SourceSpec;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

// Plays the Flutter engine, which delivers the channel messages, and the host activity.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PickerPlugin plugin = new PickerPlugin();
        // Attaching an ActivityState gives the plugin an activity and a delegate with an empty
        // reply slot.
        plugin.state = new PickerPlugin.ActivityState(activity);
        SourceSpec source = new SourceSpec();
        source.type = SourceSpec.Type.GALLERY;
        GeneralOptions options = new GeneralOptions();
        options.usePhotoPicker = true;
        // The message list holds the source, the selection options and the general options in that
        // order, sent under tag 9.
        new e_2(plugin, 9).onMessage(List.of(source, new SelectionOptions(), options), System.out::println);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println(started.intent);
        // The delegate only answers request codes 2342, 2343 and 2346, so the started request code
        // is passed back unchanged.
        plugin.state.delegate.onActivityResult(started.requestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/picker/0/1")));

        new e_2((hostapi.HostApi) (value, requestOptions) -> "hello " + value, 0)
                .onMessage(List.of("host", new RequestOptions()), System.out::println);

        TaskCompletionSource<List<ImageLabel>> labels = new TaskCompletionSource<>();
        labels.getTask().addOnSuccessListener(new e_2((channel.Result) System.out::println, 0));
        // Play services calls listeners added without an executor on the main thread, so nothing
        // prints until idleMainLooper runs.
        labels.setResult(List.of(new ImageLabel("cat", 0.92f, 1), new ImageLabel("sofa", 0.61f, 4)));
        ShadowLooper.idleMainLooper();
    }
}
