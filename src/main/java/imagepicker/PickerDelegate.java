/*
 * Runs one image pick at a time for an activity. setPendingCall stores the caller's reply, and no
 * second reply is stored until the first is answered. launchCamera starts the capture activity,
 * which writes into a fresh cache file. The host activity forwards its callbacks to
 * onActivityResult and onRequestPermissionsResult. Each of these takes the stored reply and
 * answers it, clearing the slot under the same lock that setPendingCall uses, so each call is
 * answered once.
 */
package imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import results.ResultErrors;

public class PickerDelegate {
    /**
     * Which camera launchCamera asks for; only FRONT adds an extra to the intent.
     */
    public enum CameraDevice { REAR, FRONT }

    /**
     * Holds nothing but the activity it was built for.
     */
    public static final class PermissionManager {
        public final Activity activity;

        PermissionManager(Activity activity) {
            this.activity = activity;
        }
    }

    public final Activity activity;
    public final PermissionManager permissions;
    /**
     * Starts as REAR and must be set before launchCamera to take effect.
     */
    public CameraDevice cameraDevice = CameraDevice.REAR;
    /**
     * Non-null while a pick is in progress; this one slot is what turns away a second caller.
     */
    private PickerReply pendingResult;
    /**
     * Set by launchCamera and read back when the capture result arrives under request code 2343.
     */
    private File cameraFile;

    public PickerDelegate(Activity activity) {
        this.activity = activity;
        permissions = new PermissionManager(activity);
    }

    /**
     * Claims the single pending slot. Returns false and keeps the stored reply when one is already
     * there, so the caller must answer its own reply, for example with replyAlreadyActive.
     */
    public synchronized boolean setPendingCall(SelectionOptions imageOptions, SelectionOptions videoOptions, PickerReply result) {
        if (pendingResult != null) {
            return false;
        }
        pendingResult = result;
        return true;
    }

    /**
     * Sends the already_active error and leaves pendingResult untouched, so the pick in progress
     * still gets its answer.
     */
    public static void replyAlreadyActive(PickerReply result) {
        ResultErrors.sendError(result, new PickerError("already_active", "Image picker is already active"));
    }

    public void launchCamera() {
        // A random UUID in the name gives each capture its own file in the cache directory.
        cameraFile = new File(activity.getCacheDir(), "image_picker_" + UUID.randomUUID() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getUriForFile throws IllegalArgumentException unless a FileProvider is registered under
        // this authority with paths that cover the cache directory.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", cameraFile));
        if (cameraDevice == CameraDevice.FRONT) {
            // The front-facing constant goes under an extra name that camera apps may honour; REAR
            // sends nothing and leaves the choice to the camera app.
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        activity.startActivityForResult(intent, 2343);
    }

    // The host activity hands its results on to here; an empty list when cancelled.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pick codes are handled; any other code returns early and leaves the pending
        // reply in place.
        if (requestCode != 2342 && requestCode != 2343 && requestCode != 2346) {
            return;
        }
        ArrayList<String> items = new ArrayList<>();
        // Any result other than RESULT_OK, such as a cancel, leaves items empty, so the caller
        // receives an empty list.
        if (resultCode == Activity.RESULT_OK) {
            ClipData clip = data == null ? null : data.getClipData();
            // A capture's photo is in cameraFile rather than in data, so data may be null on this
            // path.
            if (requestCode == 2343) {
                items.add(cameraFile.getPath());
            } else if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    items.add(clip.getItemAt(i).getUri().toString());
                }
            } else {
                // A single pick carries one URI in getData.
                items.add(data.getData().toString());
            }
        }
        // The reply is removed before it is answered, which frees the slot for the next
        // setPendingCall.
        takePendingCall().success(items);
    }

    /**
     * On a grant the pending reply stays stored and is answered later by the capture's result.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2345) {
            return;
        }
        // An empty grantResults array counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else {
            ResultErrors.sendError(takePendingCall(), new PickerError("camera_access_denied", "The user did not allow camera access."));
        }
    }

    /**
     * Swaps the reply out under the instance lock shared with setPendingCall; returns null when
     * nothing was pending.
     */
    private synchronized PickerReply takePendingCall() {
        PickerReply result = pendingResult;
        pendingResult = null;
        return result;
    }
}
