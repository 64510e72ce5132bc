/*
 * Bundles several unrelated callbacks into one class, where each instance holds a target object
 * and an integer tag. Each method casts target to the type it expects, so the target passed to the
 * constructor must match the interface the instance is used through, and for onMessage and
 * onComplete it must also match the tag. onMessage serves channel messages: an auth code request,
 * a provider link flow that opens GenericIdpActivity, an image-picker request, and a generic host
 * call. onComplete turns finished tasks into channel replies or sign-out callbacks. The other
 * methods run pending work, chain a future, build an EnumMap, forward failure text, or convert
 * image labels to maps.
 */
package androidx.camera.core.streamsharing;

import account.AccountUser;
import account.IdpProvider;
import account.SignInResult;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import arrays.ArrayLists;

import channel.MessageChannel;
import channel.Reply;
import channel.Result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaei;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.mlkit.vision.label.ImageLabel;

import compat.ContextPermissions;

import future.PendingFuture;

import guard.Guard;

import handlers.CallbackHolder;
import handlers.MessageCallback;

import hostapi.HostApi;
import hostapi.HostApiError;
import hostapi.RequestOptions;

import idp.IdpSession;

import imagepicker.GeneralOptions;
import imagepicker.PickerApi;
import imagepicker.PickerDelegate;
import imagepicker.PickerError;
import imagepicker.PickerPlugin;
import imagepicker.PickerReply;
import imagepicker.PickerUtils;
import imagepicker.SelectionOptions;
import imagepicker.SourceCamera;
import imagepicker.SourceSpec;

import io.flutter.plugins.firebase.auth.f_2;
import io.flutter.plugins.firebase.auth.h1_2;
import io.flutter.plugins.firebase.auth.m_2;
import io.flutter.plugins.firebase.auth.r_2;
import io.flutter.plugins.firebase.auth.s0_2;
import io.flutter.plugins.firebase.auth.v_2;
import io.flutter.plugins.firebase.auth.y0_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import json.ObjectFactory;

import media.MediaRequest;

import permissions.ActivityPermissions;

import picker.MediaPicker;
import picker.MultiMediaPicker;

import results.ResultErrors;

import work.PendingWork;

import wrap.ListWrap;

public final class e_2 implements AsyncFunction, OnSuccessListener, OnCompleteListener, MessageChannel.MessageHandler,
        Guard.Section, OnFailureListener, ObjectFactory {
    // Selects which of the merged callbacks this instance stands for.
    public final int tag;
    /**
     * Each method casts this to its own expected type, so a target that does not match the method
     * or tag in use fails with a ClassCastException at that cast.
     */
    public final Object target;

    public e_2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Ignores the tag, runs the PendingWork held in target and returns its result unchanged.
     */
    @Override
    public Object execute() {
        return ((PendingWork) target).run();
    }

    /**
     * Ignores the tag and passes the target future and the input, which must be null or a Void, to
     * VirtualCameraControl.b; its checked exceptions propagate to the caller.
     */
    @Override
    public PendingFuture apply(Object input) throws InterruptedException, ExecutionException {
        return VirtualCameraControl.b((PendingFuture) target, (Void) input);
    }

    /**
     * Each branch reads positional arguments from the message list, so the sender must keep the
     * order read below. The default branch replies before returning, while tags 4 and 5 reply
     * later from task listeners.
     */
    @Override
    public void onMessage(Object message, Reply reply) {
        switch (tag) {
            case 4:
                {
                    ArrayList list = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    // The message holds the app object at index 0 and the code at index 1.
                    r_2.b_2 app = (r_2.b_2) args.get(0);
                    String code = (String) args.get(1);
                    v_2 result = new v_2(list, reply);
                    FirebaseAuth auth = f_2.b(app);
                    // A null or empty code throws here before any request starts, so onMessage
                    // throws instead of replying.
                    Preconditions.checkNotEmpty(code);
                    // The request uses the auth instance's fields a, e and k, and its completion
                    // goes to a listener from another class that is built with the result holder
                    // and tag 3.
                    auth.e.zza(auth.a, code, auth.k, auth.new d_2())
                            .addOnCompleteListener(new androidx.camera.lifecycle.e_2(result, 3));
                    return;
                }
            case 5:
                {
                    r_2.e_2 api = (r_2.e_2) target;
                    ArrayList list = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    // The message holds the app object at index 0 and a provider description at
                    // index 1. Its field a goes to IdpProvider.newBuilder, b is an optional scope
                    // list and c is an optional parameter map.
                    r_2.b_2 app = (r_2.b_2) args.get(0);
                    r_2.y_2 provider = (r_2.y_2) args.get(1);
                    s0_2 result = new s0_2(list, reply);
                    m_2 userPlugin = (m_2) api;
                    AccountUser user = m_2.b(app);
                    IdpProvider.Builder builder = IdpProvider.newBuilder(provider.a, FirebaseAuth.getInstance());
                    // Scopes are written straight into the builder's extras bundle, which later
                    // becomes the intent's extras; a null scope list leaves the key out.
                    Bundle extras = builder.extras;
                    List scopes = provider.b;
                    if (scopes != null) {
                        extras.putStringArrayList("com.google.firebase.auth.KEY_PROVIDER_SCOPES", new ArrayList<>(scopes));
                    }
                    Map<String, String> parameters = provider.c;
                    if (parameters != null) {
                        builder.addParameters(parameters);
                    }
                    Activity activity = userPlugin.a;
                    // checkNotNull throws if the plugin holds no activity, because the flow below
                    // starts an activity from it.
                    Preconditions.checkNotNull(activity);
                    FirebaseAuth instance = FirebaseAuth.getInstance(user.getApp());
                    TaskCompletionSource<SignInResult> source = new TaskCompletionSource<>();
                    Task task;
                    // When the check on instance.t.b returns false, no activity is launched and
                    // the task fails at once with status 17057 wrapped by zzaei.zza.
                    if (!instance.t.b.d(activity, source, instance, user)) {
                        task = Tasks.forException(zzaei.zza(new Status(17057, null, null, null)));
                    } else {
                        // The session is saved before startActivity. The task returned is the one
                        // from source, which was passed to the check above, so it finishes only
                        // when source is completed.
                        IdpSession.save(activity.getApplicationContext(), instance, user);
                        // setClass and setPackage make the intent explicit, aimed at
                        // GenericIdpActivity within this app's own package.
                        Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_LINK");
                        intent.setClass(activity, GenericIdpActivity.class);
                        intent.setPackage(activity.getPackageName());
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                        task = source.getTask();
                    }
                    // Either task is finished by this class's onComplete under tag 2, which
                    // replies with the converted sign-in result or the converted error.
                    task.addOnCompleteListener(new e_2(result, 2));
                    return;
                }
            case 9:
                {
                    PickerApi api = (PickerApi) target;
                    List args = (List) message;
                    // The message holds the source spec, the selection options and the general
                    // options at indexes 0 to 2.
                    SourceSpec sourceSpec = (SourceSpec) args.get(0);
                    SelectionOptions selection = (SelectionOptions) args.get(1);
                    GeneralOptions options = (GeneralOptions) args.get(2);
                    PickerReply result = new PickerReply(reply);
                    PickerPlugin.ActivityState state = ((PickerPlugin) api).state;
                    PickerDelegate delegate;
                    // A delegate is used only while the plugin state holds an activity; otherwise
                    // the reply is the no_activity error and nothing is started.
                    if (state != null && state.activity != null) {
                        delegate = state.delegate;
                    } else {
                        delegate = null;
                    }
                    if (delegate == null) {
                        ResultErrors.sendError(result, new PickerError("no_activity", "image_picker plugin requires a foreground activity."));
                    } else {
                        PickerDelegate.PermissionManager permissionManager = delegate.permissions;
                        Activity activity = delegate.activity;
                        SourceCamera camera = sourceSpec.camera;
                        // A null camera leaves the delegate's earlier camera choice in place;
                        // FRONT selects the front device and every other value selects the rear
                        // one.
                        if (camera != null) {
                            PickerDelegate.CameraDevice device;
                            switch (camera) {
                                case FRONT:
                                    device = PickerDelegate.CameraDevice.FRONT;
                                    break;
                                default:
                                    device = PickerDelegate.CameraDevice.REAR;
                                    break;
                            }
                            delegate.cameraDevice = device;
                        }
                        boolean allowMultiple = options.allowMultiple;
                        boolean usePhotoPicker = options.usePhotoPicker;
                        MediaPicker.ImageOnly imageOnly = MediaPicker.ImageOnly.INSTANCE;
                        // allowMultiple takes precedence, and the source type is never read on
                        // this path, so even a camera source opens a multi-image picker.
                        if (allowMultiple) {
                            // maxItems feeds only the MultiMediaPicker constructor, while
                            // request.maxItems is set from MultiMediaPicker.Limits.max().
                            int maxItems = PickerUtils.maxItems(options);
                            // When setPendingCall returns false, the reply goes through
                            // replyAlreadyActive and no intent is started.
                            if (!delegate.setPendingCall(selection, null, result)) {
                                PickerDelegate.replyAlreadyActive(result);
                            } else {
                                Intent intent;
                                if (usePhotoPicker) {
                                    MultiMediaPicker picker = new MultiMediaPicker(maxItems);
                                    int limit = MultiMediaPicker.Limits.max();
                                    MediaPicker.Tab.DefaultTab tab = MediaPicker.Tab.DefaultTab.INSTANCE;
                                    MediaRequest request = new MediaRequest();
                                    request.mediaType = imageOnly;
                                    request.maxItems = limit;
                                    request.tab = tab;
                                    intent = picker.createIntent(activity, request);
                                } else {
                                    // Without the photo picker, the platform GET_CONTENT action
                                    // limited to image MIME types is used, with ALLOW_MULTIPLE
                                    // asking for several items.
                                    intent = new Intent("android.intent.action.GET_CONTENT");
                                    intent.setType("image/*");
                                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                                }
                                // Android returns the request code 2346 with the activity result;
                                // the single gallery pick below uses 2342 instead.
                                activity.startActivityForResult(intent, 2346);
                            }
                        } else {
                            // Single selection branches on the source type; any type other than
                            // GALLERY or CAMERA starts nothing.
                            switch (sourceSpec.type) {
                                case GALLERY:
                                    {
                                        if (!delegate.setPendingCall(selection, null, result)) {
                                            PickerDelegate.replyAlreadyActive(result);
                                            break;
                                        }
                                        Intent intent;
                                        if (usePhotoPicker) {
                                            // Builds the same request shape as the multi-pick
                                            // path, but with a MediaPicker in place of a
                                            // MultiMediaPicker.
                                            MediaPicker picker = new MediaPicker();
                                            int limit = MultiMediaPicker.Limits.max();
                                            MediaPicker.Tab.DefaultTab tab = MediaPicker.Tab.DefaultTab.INSTANCE;
                                            MediaRequest request = new MediaRequest();
                                            request.mediaType = imageOnly;
                                            request.maxItems = limit;
                                            request.tab = tab;
                                            intent = picker.createIntent(activity, request);
                                        } else {
                                            intent = new Intent("android.intent.action.GET_CONTENT");
                                            intent.setType("image/*");
                                        }
                                        activity.startActivityForResult(intent, 2342);
                                        break;
                                    }
                                case CAMERA:
                                    if (!delegate.setPendingCall(selection, null, result)) {
                                        PickerDelegate.replyAlreadyActive(result);
                                        break;
                                    }
                                    // Ask for the camera permission first when the app declares it and it is not granted yet.
                                    if ((permissionManager == null ? false : PickerUtils.needsCameraPermission(permissionManager.activity))
                                            && ContextPermissions.checkSelfPermission(permissionManager.activity, "android.permission.CAMERA")
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // The request code 2345 comes back with the permission
                                        // result, and the camera is not launched on this path.
                                        ActivityPermissions.request(permissionManager.activity, new String[]{"android.permission.CAMERA"}, 2345);
                                        break;
                                    }
                                    // Reached when there is no permission manager, when the app
                                    // does not need the permission, or when the permission is
                                    // already granted.
                                    delegate.launchCamera();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // The message holds a string at index 0 and request options at index 1, and
                    // the return value of api.handle is wrapped by ListWrap.of for the reply.
                    HostApi api = (HostApi) target;
                    List args = (List) message;
                    String value = (String) args.get(0);
                    RequestOptions requestOptions = (RequestOptions) args.get(1);
                    List wrapped;
                    try {
                        wrapped = ListWrap.of(api.handle(value, requestOptions));
                    } catch (Throwable error) {
                        // Both paths reach reply.reply, so exactly one reply is sent. A
                        // HostApiError becomes its code, message and details. Any other throwable
                        // becomes its simple class name, its toString, and a string holding its
                        // cause and stack trace.
                        wrapped = error instanceof HostApiError ? ArrayLists.listOf(new Object[]{((HostApiError) error).code,
                                error.getMessage(), ((HostApiError) error).details})
                                : ArrayLists.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                androidx.camera.camera2.internal.a_2.c("Cause: ", error.getCause(), ", Stacktrace: ",
                                Log.getStackTraceString(error))});
                    }
                    reply.reply(wrapped);
                    return;
                }
        }
    }

    /**
     * Returns an empty EnumMap when target is a parameterized type whose first type argument is a
     * Class; for example, Map<Color, String> gives an EnumMap keyed by Color. Any other type is
     * passed to o.g with the prefix "Invalid EnumMap type: ", and null is returned if that call
     * returns.
     */
    @Override
    public Object create() {
        Type type = (Type) target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A first argument that is a wildcard, a type variable or itself parameterized is not
            // a Class, so it takes the invalid path.
            if (elementType instanceof Class) {
                return new EnumMap<>((Class) elementType);
            }
            androidx.camera.camera2.internal.compat.o.g(type, "Invalid EnumMap type: ");
            return null;
        }
        androidx.camera.camera2.internal.compat.o.g(type, "Invalid EnumMap type: ");
        return null;
    }

    /**
     * Tags 2 and 3 handle sign-in tasks for two kinds of result holder; the default branch treats
     * target as a googlesignin request.
     */
    @Override
    public void onComplete(Task task) {
        switch (tag) {
            case 2:
                {
                    s0_2 result = (s0_2) target;
                    if (task.isSuccessful()) {
                        // h1_2.f converts the task's SignInResult before it goes into the holder's
                        // list.
                        r_2.a0_2 credential = h1_2.f((SignInResult) task.getResult());
                        ArrayList list = result.a;
                        // add(0, ...) puts the converted result ahead of anything already in the
                        // holder's list, and that list is then sent through the holder's reply.
                        list.add(0, credential);
                        result.b.reply(list);
                    } else {
                        // On failure, the exception is converted and r_2.a builds the reply list,
                        // so each completion of this path still sends one reply.
                        r_2.g_2 error = io.flutter.plugins.firebase.auth.g_2.c(task.getException());
                        ArrayList<Object> list = r_2.a(error);
                        result.b.reply(list);
                    }
                    return;
                }
            case 3:
                {
                    y0_2 result = (y0_2) target;
                    if (task.isSuccessful()) {
                        r_2.a0_2 credential = h1_2.f((SignInResult) task.getResult());
                        ArrayList list = result.a;
                        list.add(0, credential);
                        result.b.reply(list);
                    } else {
                        // Tag 3 hands the converted error to the holder's a method instead of
                        // building the reply list itself.
                        result.a(io.flutter.plugins.firebase.auth.g_2.c(task.getException()));
                    }
                    return;
                }
            default:
                {
                    io.flutter.plugins.googlesignin.a_2.b_2 request = (io.flutter.plugins.googlesignin.a_2.b_2) target;
                    if (task.isSuccessful()) {
                        // Success needs request.e and its field c to be set, and requireNonNull
                        // throws otherwise. e is cleared only after signOutResult.a() returns.
                        io.flutter.plugins.googlesignin.b_2.h_2 signOutResult = request.e.c;
                        Objects.requireNonNull(signOutResult);
                        signOutResult.a();
                        request.e = null;
                    } else {
                        // Failure reports through request.c with the "status" code and a message,
                        // and leaves request.e in place.
                        request.c("status", "Failed to signout.");
                    }
                    return;
                }
        }
    }

    /**
     * Ignores the tag and passes the exception's localized message to the holder's onError
     * callback, falling back to toString when that message is null.
     */
    @Override
    public void onFailure(Exception error) {
        CallbackHolder holder = (CallbackHolder) target;
        MessageCallback onError = holder.onError;
        String localizedMessage = error.getLocalizedMessage();
        onError.invoke(localizedMessage == null ? error.toString() : localizedMessage);
    }

    /**
     * Turns each ML Kit ImageLabel into a map with text, confidence and index keys, keeps the list
     * order, and sends the result through result.success. The list is presized to the label count,
     * and an empty input sends an empty list.
     */
    @Override
    public void onSuccess(Object value) {
        Result result = (Result) target;
        List labels = (List) value;
        ArrayList list = new ArrayList<>(labels.size());
        for (ImageLabel label : (List<ImageLabel>) labels) {
            HashMap map = new HashMap<>();
            map.put("text", label.getText());
            map.put("confidence", label.getConfidence());
            map.put("index", label.getIndex());
            list.add(map);
        }
        result.success(list);
    }
}
