/*
 * Checks the pick handler under tag 9 against a Robolectric activity. With no activity attached, a
 * pick is expected to reply no_activity. Multi-item picks use request code 2346, through either
 * the photo picker or a plain intent. Single picks use 2342 for the gallery, and 2345 then 2343
 * for the camera, with each pick answered once.
 */
package androidx.camera.core.streamsharing;

import static imagepicker.SourceSpec.Type.CAMERA;
import static imagepicker.SourceSpec.Type.GALLERY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;

import imagepicker.GeneralOptions;
import imagepicker.PickerPlugin;
import imagepicker.SelectionOptions;
import imagepicker.SourceCamera;
import imagepicker.SourceSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class PickImagesTest {
    private final List<Object> replies = new ArrayList<>();
    /**
     * Each test gets a new activity, and plugin.state stays unset until the test attaches one.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PickerPlugin plugin = new PickerPlugin();

    /**
     * Sends one pick and returns the activity started for result, or null when nothing started.
     */
    private IntentForResult pick(SourceSpec.Type type, SourceCamera camera, boolean allowMultiple, boolean usePhotoPicker) {
        SourceSpec source = new SourceSpec();
        source.type = type;
        source.camera = camera;
        GeneralOptions options = new GeneralOptions();
        options.allowMultiple = allowMultiple;
        options.usePhotoPicker = usePhotoPicker;
        new e_2(plugin, 9).onMessage(List.of(source, new SelectionOptions(), options), replies::add);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Removes the oldest reply and returns its first element: the result for a success, or the
     * code for an error list.
     */
    private Object replied() {
        return ((List<?>) replies.remove(0)).get(0);
    }

    @Test
    public void pickMultiple() {
        pick(GALLERY, null, true, true);
        // Without plugin.state the pick is expected to fail with no_activity.
        assertEquals("no_activity", replied());
        plugin.state = new PickerPlugin.ActivityState(activity);
        // With allowMultiple and the photo picker, even a CAMERA source is expected to start
        // ACTION_PICK_IMAGES.
        IntentForResult started = pick(CAMERA, null, true, true);
        assertEquals(2346, started.requestCode);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, started.intent.getAction());
        // A new ActivityState brings a new delegate with an empty slot, so the next pick is not
        // turned away as already active.
        plugin.state = new PickerPlugin.ActivityState(activity);
        started = pick(GALLERY, null, true, false);
        assertEquals(2346, started.requestCode);
        // Without the photo picker, a multi-item pick is expected to start an intent with
        // EXTRA_ALLOW_MULTIPLE set to true.
        assertEquals(true, started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    @Test
    public void galleryThenCameraAreAnsweredOnceEach() {
        plugin.state = new PickerPlugin.ActivityState(activity);
        assertEquals(2342, pick(GALLERY, null, false, false).requestCode);
        // The first pick still holds the reply slot, so the second starts nothing and gets
        // already_active.
        assertNull(pick(GALLERY, null, false, false));
        assertEquals("already_active", replied());
        // Answering under code 2342 sends the URI in a list and frees the slot for the camera
        // pick.
        plugin.state.delegate.onActivityResult(2342, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(List.of("content://media/1"), replied());

        // A camera pick is expected to start a permission request under 2345 instead of the camera
        // itself.
        assertEquals(2345, pick(CAMERA, SourceCamera.FRONT, false, false).requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Granting in the shadow application and then reporting the grant under 2345 makes the
        // delegate call launchCamera.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        plugin.state.delegate.onRequestPermissionsResult(2345, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2343, started.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The FRONT source is expected to reach the intent as the front-facing camera extra.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, started.intent.getIntExtra("android.intent.extras.CAMERA_FACING", -1));
        // A cancelled capture with null data is expected to reply an empty list; the delegate
        // reads data only on RESULT_OK.
        plugin.state.delegate.onActivityResult(2343, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(), replied());
    }
}
