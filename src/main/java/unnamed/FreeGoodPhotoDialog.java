/*
 * Dialog fragment that lets the user attach a photo, taken with the camera or picked from the
 * gallery, for a reserved free good, then uploads it as a multipart form. onViewCreated wires the
 * photo list, the view-model observers and the click handlers. The chooser launches an activity,
 * and onActivityResult appends the resulting path to selectedPhotoPaths and refreshes the list.
 * Submitting sends the last path through submitDraft. Result observers drive the button animation,
 * toasts and the progress dialog; on upload success the last path is removed and the next one is
 * sent until none remain. The user profile must arrive from AuthViewModel before submitting.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.ui.viewModel.AdaptiveBillsViewModel;
import company.ui.viewModel.AuthViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@AndroidEntryPoint(BaseDialogFragment.class)
public final class FreeGoodPhotoDialog extends Hilt_FreeGoodPhotoDialog {

    /**
     * Notified from onDismiss on every dismissal, whether it follows success, a missing user or
     * the user closing the dialog.
     */
    private final DismissListener listener;

    /**
     * Sent unchanged as the freeGoodId form field in every upload.
     */
    private final String freeGoodId;

    private final String freeGoodReservedId;

    public static final Companion companion = new Companion(null);

    /**
     * View model created on the first getAuthViewModel call, not at construction; it is scoped to
     * this dialog's own store.
     */
    private final Lazy authViewModel;

    private final Lazy adaptiveBillsViewModel;

    /**
     * Created in onCreate and shown or dismissed only by the upload observer; it is null before
     * onCreate.
     */
    private ProgressDialog progressDialog;

    /**
     * Path of the latest temp file made by createImageFile, or the path chosen in the gallery
     * branch; onActivityResult reads it after the camera returns.
     */
    private String currentPhotoPath;

    /**
     * Paths in the order they were picked. The choosers add only while the list is empty, so it
     * normally holds one entry; submit and the upload chain always use the last element.
     */
    private final List<String> selectedPhotoPaths = new ArrayList<>();

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private FreeGoodPhotoBinding binding;

    private PhotoAdapter adapter;

    /**
     * Sent as the description form field; nothing in this class changes it after initialization.
     */
    private String description = "حواله";

    /**
     * Filled by the AuthViewModel user observer; submitDraft throws
     * UninitializedPropertyAccessException if no profile has arrived yet.
     */
    private Profile user;

    public FreeGoodPhotoDialog(DismissListener listener,
                               String freeGoodId,
                               String freeGoodReservedId) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(freeGoodId, "freeGoodId");
        Intrinsics.checkNotNullParameter(freeGoodReservedId, "freeGoodReservedId");
        this.listener = listener;
        this.freeGoodId = freeGoodId;
        this.freeGoodReservedId = freeGoodReservedId;
        // Owner lazy that resolves to this fragment itself via FragmentProvider; NONE mode skips
        // synchronization, so it assumes access from one thread.
        Lazy authOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerProvider(new FragmentProvider(this)));
        // Store, extras and factory producers all read authOwner, so the view model lives in this
        // dialog's ViewModelStore and is created on first use.
        this.authViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(authOwner),
                new CreationExtrasProvider(null, authOwner),
                new FragmentFactoryProvider(this, authOwner));
        // A parallel chain for the second view model; it also resolves to this fragment, so both
        // view models share the dialog's store.
        Lazy billsOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerSupplier(new OwnerFragmentProvider(this)));
        this.adaptiveBillsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AdaptiveBillsViewModel.class), new StoreSupplier(billsOwner),
                new ExtrasSupplier(null, billsOwner),
                new OwnerFactoryProvider(this, billsOwner));
    }

    /**
     * Request code 2 is the gallery branch in onActivityResult.
     */
    private final void launchGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * Runs only if some activity can handle image capture; otherwise nothing happens and no
     * feedback is shown.
     */
    private final void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                // The target file is created before launch, and createImageFile records its path
                // in currentPhotoPath for onActivityResult to read.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // اگر فایل ساخته نشد
            }
            // If the temp file could not be created, the camera is not launched.
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(requireContext(), "company.barin.fileProvider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // With EXTRA_OUTPUT set, the camera writes the full image into photoFile, and the
                // result intent carries no data the code needs.
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Builds a multipart form with fixed account fields, the user's mobile and token, both ids,
     * the description and the image, then hands it to AdaptiveBillsViewModel.
     */
    private final void submitDraft(File selectedFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("username", "demo_account");
        builder.addFormDataPart("token", "YOUR_API_TOKEN");
        Profile profile = user;
        if (profile == null) {
            // Always throws, so the null assignment below is never reached and profile is non-null
            // afterwards.
            Intrinsics.throwUninitializedPropertyAccessException("user");
            profile = null;
        }
        String mobile = profile.getUserMobile();
        Intrinsics.checkNotNullExpressionValue(mobile, "getUserMobile(...)");
        builder.addFormDataPart("mobile", mobile);
        Profile currentUser = user;
        if (currentUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            currentUser = null;
        }
        String deviceToken = currentUser.getToken();
        Intrinsics.checkNotNullExpressionValue(deviceToken, "getToken(...)");
        builder.addFormDataPart("deviceToken", deviceToken);
        builder.addFormDataPart("freeGoodId", freeGoodId);
        builder.addFormDataPart("freeGoodReservedId", freeGoodReservedId);
        builder.addFormDataPart("description", description);
        RequestBody fileBody = RequestBody.Companion.create(selectedFile, MediaType.Companion.get("image/*"));
        // The part's filename is the file's own name, such as the JPEG_<timestamp>_<random>.jpg
        // names produced by createImageFile.
        builder.addFormDataPart("file", selectedFile.getName(), fileBody);
        MultipartBody build = builder.build();

        getAdaptiveBillsViewModel().draftReservedFreeGoods(build);
    }

    private final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) authViewModel.getValue();
    }

    private final AdaptiveBillsViewModel getAdaptiveBillsViewModel() {
        return (AdaptiveBillsViewModel) adaptiveBillsViewModel.getValue();
    }

    /**
     * checkNotNull throws NullPointerException when the view does not exist, for example after
     * onDestroyView.
     */
    private final FreeGoodPhotoBinding getBinding() {
        FreeGoodPhotoBinding freeGoodPhotoBinding = binding;
        Intrinsics.checkNotNull(freeGoodPhotoBinding);
        return freeGoodPhotoBinding;
    }

    /**
     * Asks the content resolver for the MediaStore DATA column; the result is null when the query
     * returns no cursor or the column holds null.
     */
    private final String getFilePathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, null);
        String path = null;
        if (cursor != null) {
            Throwable failure = null;
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                path = cursor.getString(columnIndex);
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                // Closes the cursor on both paths; if a query step failed, that failure is
                // rethrown and any close error is attached to it.
                CloseableKt.closeFinally(cursor, failure);
            }
        }
        return path;
    }

    /**
     * Needs at least one chosen photo; it submits only the last path, and the upload-success
     * observer continues with any earlier ones.
     */
    private static final void onSubmitClick(FreeGoodPhotoDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.selectedPhotoPaths.size() < 1) {
            Toast.makeText(this$0.requireContext(), "افزودن یک عکس الزامی است.", Toast.LENGTH_LONG).show();
        } else {
            List<String> list = this$0.selectedPhotoPaths;
            this$0.submitDraft(new File(list.get(list.size() - 1)));
        }
    }

    /**
     * Keeps exactly one of the two layouts visible: the list when photos exist, the empty
     * placeholder otherwise.
     */
    private final void updatePhotoVisibility() {
        if (this.selectedPhotoPaths.isEmpty()) {
            getBinding().photoListLayout.setVisibility(View.GONE);
            getBinding().emptyPhotoLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().photoListLayout.setVisibility(View.VISIBLE);
            getBinding().emptyPhotoLayout.setVisibility(View.GONE);
        }
    }

    // Static accessors for code outside this class.
    public static final void access$submitDraft(FreeGoodPhotoDialog dialog, File file) {
        dialog.submitDraft(file);
    }

    public static final FreeGoodPhotoBinding access$getBinding(FreeGoodPhotoDialog dialog) {
        return dialog.getBinding();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect the dialog's own
     * state.
     */
    public static final List access$getSelectedPhotoPaths$p(FreeGoodPhotoDialog dialog) {
        return dialog.selectedPhotoPaths;
    }

    public static final ProgressDialog access$getProgressDialog$p(FreeGoodPhotoDialog dialog) {
        return dialog.progressDialog;
    }

    public static final void access$setUser$p(FreeGoodPhotoDialog dialog, Profile user) {
        dialog.user = user;
    }

    /**
     * Creates a uniquely named .jpg in the app cache and, as a side effect, stores its absolute
     * path in currentPhotoPath.
     */
    private final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(timeStamp, "format(...)");
        String fileName = "JPEG_" + timeStamp + "_";
        File storageDir = requireContext().getCacheDir();
        // createTempFile inserts random digits between prefix and suffix, so two calls in the same
        // second still get distinct files.
        File image = File.createTempFile(fileName, ".jpg", storageDir);
        String absolutePath = image.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        currentPhotoPath = absolutePath;
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                List<String> paths = selectedPhotoPaths;
                // The camera wrote into the file made before launch, so currentPhotoPath already
                // names it.
                String cameraPath = currentPhotoPath;
                if (cameraPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPhotoPath");
                    cameraPath = null;
                }
                paths.add(cameraPath);
                PhotoAdapter photoAdapter = adapter;
                if (photoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    photoAdapter = null;
                }
                // The adapter receives the same list instance each time, followed by a visibility
                // refresh.
                photoAdapter.setPhotos(selectedPhotoPaths);
                updatePhotoVisibility();
                return;
            }
            if (requestCode != 2) {
                return;
            }
            Uri uri = data != null ? data.getData() : null;
            // A gallery result without a data URI throws NullPointerException here.
            Intrinsics.checkNotNull(uri);
            String filePathFromUri = getFilePathFromUri(uri);
            // Without a path, the picked image is copied into the cache and the copy is stored;
            // only if it cannot be read is the URI text stored.
            if (filePathFromUri == null) {
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(createImageFile())) {
                    ByteStreamsKt.copyTo(in, out, 8192);
                    // createImageFile ran when the output stream was opened, so currentPhotoPath
                    // already points at the copy.
                    filePathFromUri = currentPhotoPath;
                } catch (IOException e) {
                    String uriString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    filePathFromUri = uriString;
                }
            }
            // Stores whichever value was chosen: the media path, the cache copy's path, or the URI
            // text.
            currentPhotoPath = filePathFromUri;
            List<String> galleryPaths = selectedPhotoPaths;
            String galleryPath = currentPhotoPath;
            if (galleryPath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentPhotoPath");
                galleryPath = null;
            }
            galleryPaths.add(galleryPath);
            PhotoAdapter galleryAdapter = adapter;
            if (galleryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                galleryAdapter = null;
            }
            galleryAdapter.setPhotos(selectedPhotoPaths);
            updatePhotoVisibility();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressDialog newDialog = new ProgressDialog(requireContext(), R.style.progressDialog);
        progressDialog = newDialog;
        Window window = newDialog.getWindow();
        if (window != null) {
            // Full-width, content-height window for the progress dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ProgressDialog indeterminateDialog = progressDialog;
        if (indeterminateDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            indeterminateDialog = null;
        }
        indeterminateDialog.setIndeterminate(true);
        ProgressDialog cancelableDialog = progressDialog;
        if (cancelableDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            cancelableDialog = null;
        }
        // Not cancelable, so the user cannot close it during an upload; only the upload observer
        // dismisses it.
        cancelableDialog.setCancelable(false);
        ProgressDialog messageDialog = progressDialog;
        if (messageDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            messageDialog = null;
        }
        messageDialog.setMessage("در حال آپلود عکس ها، لطفا صبر کنید");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FreeGoodPhotoBinding.inflate(inflater);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed views can be freed; later getBinding calls throw.
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        listener.onDismissed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before onActivityResult runs, since that method throws if it is
        // unset.
        adapter = new PhotoAdapter();
        RecyclerView recyclerView = getBinding().photoRecyclerView;
        PhotoAdapter photoAdapter = adapter;
        if (photoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            photoAdapter = null;
        }
        recyclerView.setAdapter(photoAdapter);
        // A null profile closes the dialog, because submitDraft cannot run without a user.
        getAuthViewModel().getUser().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<Profile, Unit>() {
            @Override
            public Unit invoke(Profile profile) {
                if (profile != null) {
                    user = profile;
                } else {
                    FreeGoodPhotoDialog.this.dismiss();
                }
                return Unit.INSTANCE;
            }
        }));
        // One chooser dialog is built per view and reused on every open; its click listeners are
        // reassigned each time it is shown.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.picture_dialog, null);
        final AlertDialog pictureDialog = new AlertDialog.Builder(getContext()).setView(dialogView).create();
        // Both the empty placeholder and the add button open the same chooser.
        getBinding().emptyPhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FreeGoodPhotoDialog.this.showPhotoChooser(pictureDialog, view);
            }
        });
        getBinding().addPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FreeGoodPhotoDialog.this.showPhotoChooserAlt(pictureDialog, view);
            }
        });
        // Draft-result observer: Loading starts the button animation, and each other outcome
        // reverts it with a background-reset callback.
        getAdaptiveBillsViewModel().getSetBarnamehApiResult().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<ApiResult<? extends ResponseBody>, Unit>() {
            @Override
            public Unit invoke(ApiResult<? extends ResponseBody> apiResult) {
                if (apiResult instanceof ApiResult.GenericError) {
                    ApiResult.GenericError genericError = (ApiResult.GenericError) apiResult;
                    // Only a non-null code of 403 gets the fixed mismatch message; any other code,
                    // including null, shows "#code: message", e.g. code 500 with message "x" gives
                    // "#500: x".
                    if (genericError.getCode() == null || genericError.getCode().intValue() != 403) {
                        Toast.makeText(FreeGoodPhotoDialog.this.requireContext(), "#" + genericError.getCode() + ": " + genericError.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(FreeGoodPhotoDialog.this.requireContext(), "اطلاعات وارد شده با اطلاعات درخواستی مغایرت دارد", Toast.LENGTH_LONG).show();
                    }
                    getBinding().submitButton.revertAnimation(new BorderResetOnErrorAction(FreeGoodPhotoDialog.this));
                } else if (apiResult instanceof ApiResult.Loading) {
                    getBinding().submitButton.startAnimation();
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    getBinding().submitButton.revertAnimation(new BorderResetOnNetworkErrorAction(FreeGoodPhotoDialog.this));
                    Toast.makeText(FreeGoodPhotoDialog.this.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show();
                } else if (apiResult instanceof ApiResult.Success) {
                    getBinding().submitButton.revertAnimation(new BorderResetOnSuccessAction(FreeGoodPhotoDialog.this));
                    Toast.makeText(FreeGoodPhotoDialog.this.requireContext(), "عملیات با موفقیت انجام شد.", Toast.LENGTH_LONG).show();
                    // On success the dialog closes, which also notifies the listener.
                    dismiss();
                }
                return Unit.INSTANCE;
            }
        }));
        // Upload results. The progress dialog shows on Loading and closes on GenericError,
        // NetworkError and Success.
        getAdaptiveBillsViewModel().getUploadBarnamehFileApiResult().observe(getViewLifecycleOwner(), new FunctionObserver(new Function1<ApiResult<? extends ResponseBody>, Unit>() {
            @Override
            public Unit invoke(ApiResult<? extends ResponseBody> apiResult) {
                if (apiResult instanceof ApiResult.GenericError) {
                    ApiResult.GenericError genericError = (ApiResult.GenericError) apiResult;
                    Toast.makeText(FreeGoodPhotoDialog.this.requireContext(), "#" + genericError.getCode() + ": " + genericError.getMessage(), Toast.LENGTH_LONG).show();
                    ProgressDialog errorDialog = FreeGoodPhotoDialog.this.progressDialog;
                    if (errorDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        errorDialog = null;
                    }
                    errorDialog.dismiss();
                } else if (apiResult instanceof ApiResult.Loading) {
                    ProgressDialog loadingDialog = FreeGoodPhotoDialog.this.progressDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        loadingDialog = null;
                    }
                    loadingDialog.show();
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    Toast.makeText(FreeGoodPhotoDialog.this.requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show();
                    FreeGoodPhotoDialog.this.progressDialog.dismiss();
                } else if (apiResult instanceof ApiResult.Success) {
                    ProgressDialog successDialog = FreeGoodPhotoDialog.this.progressDialog;
                    if (successDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        successDialog = null;
                    }
                    successDialog.dismiss();
                    // The last photo was uploaded; continue with the next remaining one
                    CollectionsKt.removeLast(FreeGoodPhotoDialog.this.selectedPhotoPaths);
                    // Example: with paths [a, b], success for b removes b and submits a; success
                    // for a empties the list and the dialog is dismissed.
                    if (!FreeGoodPhotoDialog.this.selectedPhotoPaths.isEmpty()) {
                        List<String> remaining = FreeGoodPhotoDialog.this.selectedPhotoPaths;
                        File file = new File(remaining.get(remaining.size() - 1));
                        FreeGoodPhotoDialog.this.submitDraft(file);
                    } else {
                        dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // Submit validates and starts the upload chain through onSubmitClick.
        getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FreeGoodPhotoDialog.onSubmitClick(FreeGoodPhotoDialog.this, view);
            }
        });
    }

    /**
     * Opens the chooser only while no photo is chosen; otherwise it shows a toast saying the limit
     * is one photo.
     */
    private final void showPhotoChooser(final AlertDialog alertDialog, View it) {
        if (this.selectedPhotoPaths.size() < 1) {
            // show comes first because the AlertDialog's content views exist only after it is
            // created on show; findViewById before that would return null.
            alertDialog.show();
            View galleryView = alertDialog.findViewById(R.id.galleryLayout);
            Intrinsics.checkNotNullExpressionValue(galleryView, "findViewById(...)");
            final LinearLayoutCompat galleryLayout = (LinearLayoutCompat) galleryView;
            final LinearLayoutCompat cameraLayout = (LinearLayoutCompat) alertDialog.findViewById(R.id.cameraLayout);
            ImageButton galleryButton = (ImageButton) alertDialog.findViewById(R.id.imgGallery);
            ImageButton cameraButton = (ImageButton) alertDialog.findViewById(R.id.imgCamera);
            // The icon and its surrounding layout do the same thing: launch the picker, then close
            // the chooser.
            galleryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchGalleryPicker();
                    alertDialog.dismiss();
                }
            });
            galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchGalleryPicker();
                    alertDialog.dismiss();
                }
            });
            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchCamera();
                    alertDialog.dismiss();
                }
            });
            cameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchCamera();
                    alertDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(requireContext(), "تعداد مجاز 1 عکس می باشد.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same behavior as showPhotoChooser, including the one-photo limit; only the order in which
     * the camera listeners are assigned differs.
     */
    private final void showPhotoChooserAlt(final AlertDialog alertDialog, View it) {
        if (this.selectedPhotoPaths.size() < 1) {
            alertDialog.show();
            View galleryView = alertDialog.findViewById(R.id.galleryLayout);
            Intrinsics.checkNotNullExpressionValue(galleryView, "findViewById(...)");
            final LinearLayoutCompat galleryLayout = (LinearLayoutCompat) galleryView;
            final LinearLayoutCompat cameraLayout = (LinearLayoutCompat) alertDialog.findViewById(R.id.cameraLayout);
            ImageButton galleryButton = (ImageButton) alertDialog.findViewById(R.id.imgGallery);
            ImageButton cameraButton = (ImageButton) alertDialog.findViewById(R.id.imgCamera);
            galleryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchGalleryPicker();
                    alertDialog.dismiss();
                }
            });
            galleryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchGalleryPicker();
                    alertDialog.dismiss();
                }
            });
            cameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchCamera();
                    alertDialog.dismiss();
                }
            });
            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FreeGoodPhotoDialog.this.launchCamera();
                    alertDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(requireContext(), "تعداد مجاز 1 عکس می باشد.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Declares no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Implemented by the caller; onDismissed runs after every dismissal of the dialog.
     */
    public interface DismissListener {

        void onDismissed();
    }
}
