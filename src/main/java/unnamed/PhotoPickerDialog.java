/*
 * Runs a dialog fragment where the user collects two images, from the camera or the gallery, and
 * uploads them as one multipart form along with the two ids given to the constructor. The camera
 * and the gallery are started with startActivityForResult under request codes 1 and 2.
 * onActivityResult turns each result into a file path, appends it to photoPaths, then refreshes
 * the adapter and the empty-state views. The upload reads the Profile that the AuthViewModel
 * observer stores in user and hands the form to AdaptiveBillsViewModel. Two LiveData results from
 * that ViewModel drive the upload button animation, the blocking progress dialog, toasts and
 * dismissal, and each dismissal is passed on to the Listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.ui.viewModel.AdaptiveBillsViewModel;
import company.ui.viewModel.AuthViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Closeable;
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
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@AndroidEntryPoint(BaseDialogFragment.class)
public final class PhotoPickerDialog extends Hilt_PhotoPickerDialog {

  public static final Companion companion = new Companion(null);
  /**
   * Sent unchanged as the freeGoodId form field of the upload.
   */
  private final String freeGoodId;
  /**
   * Sent unchanged as the freeGoodReservedId form field of the upload.
   */
  private final String freeGoodReservedId;
  /**
   * Notified from onDismiss and dereferenced there without a check, so it must be non-null.
   */
  private final Listener listener;
  /**
   * Path of the image file most recently created or chosen. createImageFile sets it before the
   * camera starts, so the request-code-1 result knows which file the camera wrote, and each
   * gallery result overwrites it.
   */
  private String currentPhotoPath;
  /**
   * Image paths in the order they arrived; the upload sends the last two, and the source chooser
   * refuses to open once two are stored.
   */
  private final List<String> photoPaths;
  /**
   * Created in onViewCreated and given the whole photoPaths list after each addition.
   */
  private PhotoAdapter adapter;
  private final Lazy authViewModel$delegate;
  /**
   * Null until the AuthViewModel observer delivers a non-null Profile; uploadBarnamehImages reads
   * the mobile number and token from it.
   */
  private Profile user;
  /**
   * Built in onCreate; only the upload-file observer shows or hides it.
   */
  private ProgressDialog progressDialog;
  /**
   * Non-null only between onCreateView and onDestroyView; read it through getBinding.
   */
  private PictureDialogBinding binding;
  private String pendingLabel;
  private final Lazy adaptiveBillsViewModel$delegate;

  public interface Listener {
    void onDismissed();
  }

  public PhotoPickerDialog(
      Listener listener, String freeGoodId, String freeGoodReservedId) {
    this.listener = listener;
    this.freeGoodId = freeGoodId;
    this.freeGoodReservedId = freeGoodReservedId;
    // Both ViewModels are scoped to this fragment itself: the owner producer returns this, so the
    // store, the extras and the factory all come from the fragment.
    final Function0<Fragment> fragmentProducer = new Function0<Fragment>() {
      @Override
      public Fragment invoke() {
        return PhotoPickerDialog.this;
      }
    };
    // NONE does no locking, so the first read of this owner must not race across threads.
    final Lazy<ViewModelStoreOwner> lazyThreadSafetyMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
      @Override
      public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) fragmentProducer.invoke();
      }
    });
    final KClass<AuthViewModel> authViewModelClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
    // createViewModelLazy only builds a Lazy; the ViewModel is fetched from the store, or created
    // with the factory, on the first getValue and not here.
    this.authViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, authViewModelClass, new Function0<ViewModelStore>() {
      @Override
      public ViewModelStore invoke() {
        return lazyThreadSafetyMode.getValue().getViewModelStore();
      }
    }, new Function0<CreationExtras>() {
      @Override
      public CreationExtras invoke() {
        // function0 is always null here, so the first branch never runs and the extras come from
        // the owner below.
        Function0 function0 = null;
        CreationExtras defaultViewModelCreationExtras;
        if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
          return defaultViewModelCreationExtras;
        }
        ViewModelStoreOwner viewModelOwner = lazyThreadSafetyMode.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          factoryOwner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        }
        // An owner that offers default creation extras supplies them; any other owner gets the
        // empty extras.
        if (factoryOwner != null) {
          defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
          defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        CreationExtras creationExtras = defaultViewModelCreationExtras;
        return creationExtras;
      }
    }, new Function0<ViewModelProvider.Factory>() {
      @Override
      public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        Object owner = lazyThreadSafetyMode.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
          factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        // Prefers the owner's default factory; because the owner is this fragment, the fallback
        // also returns this fragment's default factory.
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
          return factory;
        }
        ViewModelProvider.Factory fragmentFactory = PhotoPickerDialog.this.getDefaultViewModelProviderFactory();
        return fragmentFactory;
      }
    });
    final Function0<Fragment> fragmentProducer2 = new Function0<Fragment>() {
      @Override
      public Fragment invoke() {
        return PhotoPickerDialog.this;
      }
    };
    final Lazy<ViewModelStoreOwner> lazyThreadSafetyMode2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
      @Override
      public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) fragmentProducer2.invoke();
      }
    }
        );
    // This chain repeats the AuthViewModel one for AdaptiveBillsViewModel, with its own owner lazy
    // that resolves to this same fragment.
    final KClass<AdaptiveBillsViewModel> billsViewModelClass = Reflection.getOrCreateKotlinClass(AdaptiveBillsViewModel.class);
    this.adaptiveBillsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        billsViewModelClass,
        new Function0<ViewModelStore>() {
          @Override
          public ViewModelStore invoke() {
            return lazyThreadSafetyMode2.getValue().getViewModelStore();
          }
        },
        new Function0<CreationExtras>() {
          @Override
          public CreationExtras invoke() {
            Function0 function0 = null;
            CreationExtras defaultViewModelCreationExtras;
            if (function0 != null && (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) != null) {
              return defaultViewModelCreationExtras;
            }
            ViewModelStoreOwner viewModelOwner = lazyThreadSafetyMode2.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = null;
            if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
              factoryOwner = (HasDefaultViewModelProviderFactory) viewModelOwner;
            }
            if (factoryOwner != null) {
              defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
              defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            }
            CreationExtras creationExtras = defaultViewModelCreationExtras;
            return creationExtras;
          }
        },

        new Function0<ViewModelProvider.Factory>() {
          @Override
          public ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory;
            Object owner = lazyThreadSafetyMode2.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
              factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            }
            if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
              return factory;
            }
            ViewModelProvider.Factory fragmentFactory = PhotoPickerDialog.this.getDefaultViewModelProviderFactory();
            return fragmentFactory;
          }
        });
    // Starts empty; each successful activity result appends exactly one path.
    this.photoPaths = new ArrayList();
    this.pendingLabel = "";
  }

  /**
   * Nothing happens when no app handles the capture intent or the file cannot be created, because
   * the IOException is swallowed and file stays null.
   */
  private final void launchCamera() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
      File file = null;
      try {
        file = createImageFile();
      } catch (IOException unused) {
      }
      if (file != null) {
        // The camera app gets a content Uri from FileProvider rather than a raw path; the
        // authority string must match the provider the app declares.
        Uri uriForFile = FileProvider.getUriForFile(
            requireContext(),
            "company.barin.fileProvider",
            file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        // Request code 1 marks the camera result; the image lands in the file whose path
        // createImageFile left in currentPhotoPath.
        startActivityForResult(intent, 1);
      }
    }
  }

  private final AuthViewModel getAuthViewModel() {
    return (AuthViewModel) this.authViewModel$delegate.getValue();
  }

  private final AdaptiveBillsViewModel getAdaptiveBillsViewModel() {
    return (AdaptiveBillsViewModel) this.adaptiveBillsViewModel$delegate.getValue();
  }

  /**
   * checkNotNull throws NullPointerException before onCreateView or after onDestroyView, so call
   * this only while the view exists.
   */
  private final PictureDialogBinding getBinding() {
    PictureDialogBinding pictureDialogBinding = this.binding;
    Intrinsics.checkNotNull(pictureDialogBinding);
    return pictureDialogBinding;
  }

  /**
   * Queries the content resolver for the image's DATA column and returns the first row's value, or
   * null when the query yields no cursor.
   */
  private final String getPathFromUri(Uri uri) {
    String[] projection = {MediaStore.Images.Media.DATA};
    Cursor cursorQuery = requireContext().getContentResolver().query(uri, projection, null, null, null);
    String string = null;
    if (cursorQuery != null) {
      Closeable closeable = cursorQuery;
      try {
        Cursor cursor = (Cursor)closeable;
        // getColumnIndexOrThrow throws IllegalArgumentException when the provider lacks this
        // column, and that propagates to onActivityResult.
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        string = cursor.getString(columnIndexOrThrow);
      } catch (Throwable throwable) {
        // closeFinally closes the cursor on both paths; on failure any close error is added as
        // suppressed to the original throwable, which is then rethrown.
        CloseableKt.closeFinally(closeable, throwable);
        throw throwable;
      }
      CloseableKt.closeFinally(closeable, null);
    }
    return string;
  }

  // Uploads the two most recently added photos
  private static final void onUploadClick(PhotoPickerDialog this$0, View view) {
    // With fewer than two paths, a fixed message is shown and nothing is sent.
    if (this$0.photoPaths.size() < 2) {
      Toast.makeText(this$0.requireContext(), "\u0627\u0641\u0632\u0648\u062f\u0646 \u062f\u0633\u062a \u06a9\u0645 \u062f\u0648 \u0639\u06a9\u0633 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.", Toast.LENGTH_LONG).show();
      return;
    }
    // Example: photoPaths [a, b, c] gives str = c, which is sent as file, and str2 = b, which is
    // sent as file2.
    String str = this$0.photoPaths.get(this$0.photoPaths.size()-1);
    String str2 = this$0.photoPaths.get(this$0.photoPaths.size()-2);
    File file = new File(str);
    File file2 = new File(str2);
    this$0.uploadBarnamehImages(file, file2);
  }

  /**
   * The same AlertDialog instance is shown for every add, and its four click listeners are
   * reassigned each time; each choice launches its source and then dismisses the chooser.
   */
  private static final void showImageSourceDialog(PhotoPickerDialog this$0, AlertDialog dialog, View view) {
    // The chooser opens only while fewer than two images are stored; otherwise a fixed message is
    // shown.
    if (this$0.photoPaths.size() < 2) {

      // show() must come before findViewById, because an AlertDialog built with setView installs
      // its content only when first shown, and the lookups would return null earlier.
      dialog.show();
      View findViewById$iv = dialog.findViewById(R.id.galleryLayout);
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewById$iv;
      View findViewById$iv2 = dialog.findViewById(R.id.cameraLayout);
      LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) findViewById$iv2;
      View findViewById$iv3 = dialog.findViewById(R.id.imgGallery);
      ImageButton imageButton = (ImageButton) findViewById$iv3;
      View findViewById$iv4 = dialog.findViewById(R.id.imgCamera);
      ImageButton imageButton2 = (ImageButton) findViewById$iv4;
      // Each icon button and its surrounding layout run the same action, so a tap anywhere on
      // either area works.
      imageButton.setOnClickListener(view2 -> {
        pickFromGallery(this$0, dialog, view2);
      });
      linearLayoutCompat.setOnClickListener(view2 -> {
        pickFromGalleryLayout(this$0,dialog,view2);
      });
      imageButton2.setOnClickListener(view2 -> {
        takePhoto(this$0,dialog, view2);
      });
      linearLayoutCompat2.setOnClickListener(view2 -> {
        takePhotoLayout(this$0,dialog,view2);
      });
    } else {
      Toast.makeText(this$0.requireContext(), "\u062a\u0639\u062f\u0627\u062f \u0645\u062c\u0627\u0632 2 \u0639\u06a9\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f.", Toast.LENGTH_LONG).show();
    }
  }
  /**
   * Launches the source first and then closes the chooser; the picked image comes back later
   * through onActivityResult with request code 2.
   */
  private static final void pickFromGallery(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.openGallery();
    dialog.dismiss();
  }

  private static final void pickFromGalleryLayout(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.openGallery();
    dialog.dismiss();
  }

  /**
   * Camera counterpart of the gallery handlers; the result comes back through onActivityResult
   * with request code 1.
   */
  private static final void takePhoto(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.launchCamera();
    dialog.dismiss();
  }

  private static final void takePhotoLayout(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.launchCamera();
    dialog.dismiss();
  }

  /**
   * Same as showImageSourceDialog but wired to the *Second handlers, which start the same gallery
   * and camera flows. Where an image lands in photoPaths depends only on the order in which
   * results arrive, not on which add button was used.
   */
  private static final void showSecondImageSourceDialog(PhotoPickerDialog this$0, AlertDialog dialog, View view) {
    if (this$0.photoPaths.size() < 2) {
      dialog.show();
      View findViewById$iv = dialog.findViewById(R.id.galleryLayout);
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewById$iv;
      View findViewById$iv2 = dialog.findViewById(R.id.cameraLayout);
      LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) findViewById$iv2;
      View findViewById$iv3 = dialog.findViewById(R.id.imgGallery);
      ImageButton imageButton = (ImageButton) findViewById$iv3;
      View findViewById$iv4 = dialog.findViewById(R.id.imgCamera);
      ImageButton imageButton2 = (ImageButton) findViewById$iv4;
      imageButton.setOnClickListener(view2 -> {
        pickFromGallerySecond(this$0,dialog, view2);
      });
      linearLayoutCompat.setOnClickListener(view2 -> {
        pickFromGalleryLayoutSecond(this$0,dialog,view2);
      });
      imageButton2.setOnClickListener(view2 -> {
        takePhotoSecond(this$0, dialog, view2);
      });
      linearLayoutCompat2.setOnClickListener(view2 -> {
        takePhotoLayoutSecond(this$0, dialog, view2);
      });
    } else {
      Toast.makeText(this$0.requireContext(), "\u062a\u0639\u062f\u0627\u062f \u0645\u062c\u0627\u0632 2 \u0639\u06a9\u0633 \u0645\u06cc \u0628\u0627\u0634\u062f.", Toast.LENGTH_LONG).show();
    }
  }

  private static final void pickFromGallerySecond(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.openGallery();
    dialog.dismiss();
  }

  private static final void pickFromGalleryLayoutSecond(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.openGallery();
    dialog.dismiss();
  }

  private static final void takePhotoSecond(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.launchCamera();
    dialog.dismiss();
  }

  private static final void takePhotoLayoutSecond(PhotoPickerDialog this$0,AlertDialog dialog, View it) {
    this$0.launchCamera();
    dialog.dismiss();
  }

  /**
   * An empty list hides the photo area and shows the first add button, and any entry reverses
   * that; it runs after each addition.
   */
  private final void updatePhotoVisibility() {
    if (this.photoPaths.isEmpty()) {
      getBinding().photosLayout.setVisibility(View.GONE);
      getBinding().addFirstButton.setVisibility(View.VISIBLE);
    } else {
      getBinding().photosLayout.setVisibility(View.VISIBLE);
      getBinding().addFirstButton.setVisibility(View.GONE);
    }
  }

  /**
   * Builds a multipart/form-data body from fixed text fields, the user's mobile and token, the two
   * ids, a fixed description and the two image files. It passes the body to
   * barnamehReservedFreeGoods, and the outcome comes back through the LiveData observed in
   * onViewCreated.
   */
  private final void uploadBarnamehImages(File file,  File secondBarnameh) {
    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    builder.addFormDataPart("username", "sample_user");
    builder.addFormDataPart("token", "YOUR_API_TOKEN");
    // user must already hold the Profile from the AuthViewModel observer, since it is dereferenced
    // here without a check.
    String userMobile = user.getUserMobile();
    builder.addFormDataPart("mobile", userMobile);
    String token = user.getToken();
    builder.addFormDataPart("deviceToken", token);
    builder.addFormDataPart("freeGoodId", freeGoodId);
    builder.addFormDataPart("freeGoodReservedId", freeGoodReservedId);
    builder.addFormDataPart("description","\u0628\u0627\u0631\u0646\u0627\u0645\u0647");

    RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
    MediaType.Companion mediaTypeCompanion = MediaType.Companion;
    RequestBody requestFile =  requestBodyCompanion.create(file, mediaTypeCompanion.parse("image/*"));
    RequestBody requestSecondFile =  requestBodyCompanion.create(secondBarnameh, mediaTypeCompanion.parse("image/*"));

    // Part file carries the most recently added image and file2 the one added before it.
    builder.addFormDataPart("file", file.getName(), requestFile);
    builder.addFormDataPart("file2", secondBarnameh.getName(), requestSecondFile);

    MultipartBody multipartBody=builder.build();

    AdaptiveBillsViewModel adaptiveBillsViewModel = getAdaptiveBillsViewModel();

    adaptiveBillsViewModel.barnamehReservedFreeGoods(multipartBody);
  }

  private final void openGallery() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    intent.setType("image/*");
    // Request code 2 routes the picked image's Uri to onActivityResult.
    startActivityForResult(intent, 2);
  }

  /**
   * Creates an empty .jpg in the app cache, named JPEG_ plus the local time as yyyyMMdd_HHmmss
   * plus the digits createTempFile adds. It records the file's absolute path in currentPhotoPath,
   * which both the camera result and the gallery copy rely on.
   */
  private final File createImageFile() throws IOException {
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    File cacheDir = requireContext().getCacheDir();
    File file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", cacheDir);
    String absolutePath = file.getAbsolutePath();
    this.currentPhotoPath = absolutePath;
    return file;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK is handled; cancelled picks and other request codes leave photoPaths
    // unchanged.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1) {
        // The camera returns no data; the image was written to the file created in launchCamera,
        // whose path is still in currentPhotoPath.
        this.photoPaths.add(this.currentPhotoPath);
            adapter.setPhotos(photoPaths);
        updatePhotoVisibility();
      } else if (requestCode == 2) {
        Uri data2 = data != null ? data.getData() : null;
        // A missing intent or Uri makes checkNotNull throw NullPointerException.
        Intrinsics.checkNotNull(data2);
        String pathFromUri = getPathFromUri(data2);
        // When the DATA column gives no path, the picked image is copied into the cache and that
        // copy is stored in photoPaths; only if it cannot be read is the Uri string stored.
        if (pathFromUri == null) {
          try (InputStream in = requireContext().getContentResolver().openInputStream(data2);
               OutputStream out = new FileOutputStream(createImageFile())) {
            // Copies in 8192-byte chunks; createImageFile in the resource list has already pointed
            // currentPhotoPath at the new cache copy.
            ByteStreamsKt.copyTo(in, out, 8192);
            pathFromUri = this.currentPhotoPath;
          } catch (IOException e) {
            String string = data2.toString();
            pathFromUri = string;
          }
        }
        // Keeps currentPhotoPath equal to the entry just added, whether that came from the DATA
        // column, the cache copy or the Uri string.
        this.currentPhotoPath = pathFromUri;
        this.photoPaths.add(this.currentPhotoPath);
            adapter.setPhotos(photoPaths);
        updatePhotoVisibility();
      }
    }
  }

  /**
   * Builds the upload progress dialog once per fragment instance, before any view exists; because
   * it cannot be cancelled, only the upload-file observer closes it.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ProgressDialog progressDialog2 = new ProgressDialog(requireContext(),R.style.progressDialog);
    this.progressDialog = progressDialog2;
    // getWindow may return null; when it does not, the dialog is stretched to full width and its
    // height wraps its content.
    Window window = progressDialog2.getWindow();
    if (window != null) {
      window.setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }  // Update window layout parameters
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    progressDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0647\u0627\u060c \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f");
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding stays set until onDestroyView clears it, and its root becomes the dialog's
    // content.
    this.binding = PictureDialogBinding.inflate(inflater);
    LinearLayout root = getBinding().getRoot();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the views; getBinding throws from here on.
    this.binding = null;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Every dismissal, including those from a null Profile and a successful upload, reaches the
    // Listener.
    this.listener.onDismissed();
  }

  @Override
  public void onViewCreated(
      View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter must exist before any activity result arrives, because onActivityResult hands it
    // the list.
    adapter=new PhotoAdapter();
    getBinding().photoList.setAdapter(adapter);
    AuthViewModel authViewModel = getAuthViewModel();

    // A null Profile closes the dialog; otherwise the Profile becomes the user read at upload
    // time.
    Function1<Profile, Unit> userObserver = new Function1<Profile, Unit>() {
      @Override
      public Unit invoke(Profile profile) {
        if (profile != null) {
          PhotoPickerDialog.this.user = profile;
        } else {
          PhotoPickerDialog.this.dismiss();
        }
        return Unit.INSTANCE;
      }
    };
    // The view lifecycle stops these observers at onDestroyView, together with the binding they
    // touch.
    authViewModel.getUser().observe(getViewLifecycleOwner(), new FunctionObserver(userObserver));
    // The chooser is its own view hierarchy, separate from the binding, created once here and
    // shared by both add buttons.
    View view2 = LayoutInflater.from(getContext()).inflate(R.layout.picture_dialog, null);
    AlertDialog dialog = new AlertDialog.Builder(getContext())
        .setView(view2)
        .create();

    getBinding().addFirstButton.setOnClickListener(clickedView -> {
      showImageSourceDialog(this, dialog, clickedView);
    });

    getBinding().addSecondButton.setOnClickListener(clickedView -> {
      showSecondImageSourceDialog(this, dialog, clickedView);
    });

    AdaptiveBillsViewModel adaptiveBillsViewModel = getAdaptiveBillsViewModel();

    LiveData<ApiResult<ResponseBody>> setBarnamehApiResult = adaptiveBillsViewModel.getSetBarnamehApiResult();
    // Drives the upload button: Loading starts its animation, and every other handled state
    // reverts it and restores the filled background; Success also shows a toast and dismisses.
    Function1<ApiResult<? extends ResponseBody>, Unit> setBarnamehObserver = new Function1<ApiResult<? extends ResponseBody>, Unit>() {
      @Override
      public Unit invoke(ApiResult<? extends ResponseBody> apiResult) {
        if (apiResult instanceof ApiResult.GenericError) {
          ApiResult.GenericError genericError = (ApiResult.GenericError) apiResult;
          Integer number = genericError.getCode();
          // Code 403 gets a fixed message; any other code, a null one included, shows "#code:
          // message", so code 500 with message "bad" gives "#500: bad".
          if (number == null || number.intValue() != 403) {
            Integer code = genericError.getCode();
            String errorBody = genericError.getMessage();
            Toast.makeText(PhotoPickerDialog.this.requireContext(), "#" + code + ": " + errorBody, Toast.LENGTH_LONG).show();
          } else {
            Toast.makeText(PhotoPickerDialog.this.requireContext(), "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0645\u063a\u0627\u06cc\u0631\u062a \u062f\u0627\u0631\u062f", Toast.LENGTH_LONG).show();
          }

          PhotoPickerDialog.this.getBinding().uploadButton.revertAnimation(
              new Function0<Unit>() {
                @Override
                public Unit invoke() {
                  PhotoPickerDialog.this.getBinding().uploadButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                  return Unit.INSTANCE;
                }
              });
        } else if (apiResult instanceof ApiResult.Loading) {
          PhotoPickerDialog.this.getBinding().uploadButton.startAnimation();
        } else if (apiResult instanceof ApiResult.NetworkError) {
          PhotoPickerDialog.this.getBinding().uploadButton.revertAnimation(
              new Function0<Unit>() {
                @Override
                public Unit invoke() {
                  PhotoPickerDialog.this.getBinding().uploadButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                  return Unit.INSTANCE;
                }
              });
          Toast.makeText(PhotoPickerDialog.this.requireContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_LONG).show();

              } else if (apiResult instanceof ApiResult.Success) {
          PhotoPickerDialog.this.getBinding().uploadButton.revertAnimation(
              new Function0<Unit>() {
                @Override
                public Unit invoke() {
                  PhotoPickerDialog.this.getBinding().uploadButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                  return Unit.INSTANCE;
                }
              });

          Toast.makeText(PhotoPickerDialog.this.requireContext(), "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.", Toast.LENGTH_LONG).show();
          PhotoPickerDialog.this.dismiss();
            }
        return Unit.INSTANCE;
      }
    };
    setBarnamehApiResult.observe(getViewLifecycleOwner(), new FunctionObserver(setBarnamehObserver));

    LiveData<ApiResult<ResponseBody>> uploadBarnamehFileApiResult = adaptiveBillsViewModel.getUploadBarnamehFileApiResult();
    Function1<ApiResult<? extends ResponseBody>, Unit> uploadFileObserver = new Function1<ApiResult<? extends ResponseBody>, Unit>() {
      @Override
      public Unit invoke(ApiResult<? extends ResponseBody> apiResult) {
        // This observer drives the blocking progress dialog: Loading shows it, and GenericError,
        // NetworkError and Success dismiss it.
        if (apiResult instanceof ApiResult.GenericError) {
          ApiResult.GenericError genericError = (ApiResult.GenericError) apiResult;
          Integer number = genericError.getCode();
          String errorBody = genericError.getMessage();

          // Unlike the other observer, every GenericError here, 403 included, shows "#code:
          // message".
          Toast.makeText(PhotoPickerDialog.this.requireContext(), "#" + number + ": " + errorBody, Toast.LENGTH_LONG).show();
          PhotoPickerDialog.this.progressDialog.dismiss();
        } else if (apiResult instanceof ApiResult.Loading) {
          PhotoPickerDialog.this.progressDialog.show();
        } else if (apiResult instanceof ApiResult.NetworkError) {

          Toast.makeText(PhotoPickerDialog.this.requireContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_LONG).show();
          PhotoPickerDialog.this.progressDialog.dismiss();
        } else if (apiResult instanceof ApiResult.Success) {
          PhotoPickerDialog.this.progressDialog.dismiss();
          Toast.makeText(PhotoPickerDialog.this.requireContext(), "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.", Toast.LENGTH_LONG).show();

          // Success closes the whole dialog after the toast, which reaches the Listener through
          // onDismiss.
          PhotoPickerDialog.this.dismiss();
        }
        return Unit.INSTANCE;
      }
    };
    uploadBarnamehFileApiResult.observe(getViewLifecycleOwner(), new FunctionObserver(uploadFileObserver));

    // An upload needs at least two stored paths and a user already delivered by the AuthViewModel
    // observer.
    getBinding().uploadButton.setOnClickListener(clickedView -> {
      onUploadClick(this, clickedView);
    });
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
