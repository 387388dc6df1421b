/*
 * Shows a form for attaching a driver to a cargo and sends it as a freight insertion request.
 * onCreate reads the cargo details from the "cargoInfo" intent extra, caches the signed-in profile
 * from AuthViewModel, and wires a details toggle and a submit button. A submit click runs
 * validateAndSubmit, which checks the fields in a fixed order and then calls accept, which builds
 * the request for AdaptiveBillsViewModel. The reply arrives through the insert-freight LiveData
 * observer, which drives the shared progress dialog and toasts, and closes the screen on a 201
 * status. cargoId, freightId, shipmentType and user carry state from onCreate and the profile
 * observer into accept.
 */
package company.ui.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.ui.viewModel.AdaptiveBillsViewModel;
import company.ui.viewModel.AuthViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import unnamed.ActivityAddDriverBinding;
import unnamed.AmountTextWatcher;
import okhttp3.ResponseBody;
import unnamed.CargoInquiryFragment;
import unnamed.DriverInitializer;
import unnamed.DriverStore;

@AndroidEntryPoint(AppCompatActivity.class)
public final class AddDriverActivity extends Hilt_AddDriverActivity {
    /**
     * Assigned in onCreate and read only through getBinding, which fails while it is still null,
     * so views can be touched only from onCreate onward.
     */
    private ActivityAddDriverBinding _binding;
    /**
     * Shared by the result observer, which shows it on Loading and dismisses it on every other
     * outcome it handles.
     */
    private ProgressDialog progressDialog;
    /**
     * Last non-null profile emitted by AuthViewModel; accept reads its mobile and token from here
     * and throws inside its own try if no profile has arrived yet.
     */
    private Profile user;
    private final CargoInquiryFragment cargoInquiryFragment;
    /**
     * Resolved on the first getValue call and kept in this activity's ViewModelStore, as set up in
     * the constructor.
     */
    private final Lazy adaptiveBillsViewModelDelegate;
    private final Lazy authViewModelDelegate;
    /**
     * Starts as "" from the constructor and is filled from index 0 of cargoInfo; freightId and
     * shipmentType come from indexes 6 and 7 the same way.
     */
    private String cargoId;
    private String freightId;
    private String shipmentType;

    public final String getCargoId() {
        return this.cargoId;
    }

    /**
     * The Kotlin parameter check throws on null, so the field stays non-null when set through this
     * method.
     */
    public final void setCargoId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cargoId = str;
    }

    public final String getFreightId() {
        return this.freightId;
    }

    public final void setFreightId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.freightId = str;
    }

    public final String getShipmentType() {
        return this.shipmentType;
    }

    public final void setShipmentType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.shipmentType = str;
    }

    /**
     * Fails with a null-check exception if called before onCreate has inflated the binding.
     */
    private final ActivityAddDriverBinding getBinding() {
        ActivityAddDriverBinding activityAddDriverBinding = this._binding;
        Intrinsics.checkNotNull(activityAddDriverBinding);
        return activityAddDriverBinding;
    }

    private final AdaptiveBillsViewModel getAdaptiveBillsViewModel() {
        return (AdaptiveBillsViewModel) this.adaptiveBillsViewModelDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated before any getBinding call below, because getBinding
        // rejects a null binding.
        this._binding = ActivityAddDriverBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // The dialog is stretched to full width with content height, made indeterminate, and set
        // not cancelable, so the back key cannot hide it while a request runs; only the result
        // observer dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.progressDialog);
        this.progressDialog = progressDialog;
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ProgressDialog progressDialog2 = this.progressDialog;
        ProgressDialog dialog = null;
        if (progressDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            progressDialog2 = null;
        }
        progressDialog2.setIndeterminate(true);
        Dialog dialog2 = this.progressDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            dialog2 = null;
        }
        dialog2.setCancelable(false);
        ProgressDialog progressDialog3 = this.progressDialog;
        if (progressDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        } else {
            dialog = progressDialog3;
        }
        dialog.setMessage(getString(R.string.Waiting));
        // The price watcher may leave separators in the text; accept removes commas and trims
        // before parsing, so "1,250,000" is sent as 1250000.
        getBinding().etPrice.addTextChangedListener(new AmountTextWatcher(getBinding().etPrice));
        final AddDriverActivity addDriverActivity = this;
        // The empty-field message is resolved once here and captured by the submit listener, which
        // puts it on the first empty field as its error text.
        String string = getApplicationContext().getResources().getString(R.string.empty_field);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        final String str = string;
        // One holder is shared by every submit click: validateAndSubmit sets it to true when a
        // field is empty and to false after calling accept.
        final Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
        // Positions 0 to 5 fill the id, title, origin, destination, weight and date views, and 6
        // and 7 give the freight id and shipment type, so the array needs at least eight entries
        // or indexing throws; without the extra, all three ids stay "".
        String[] stringArrayExtra = addDriverActivity.getIntent().getStringArrayExtra("cargoInfo");
        if (stringArrayExtra != null) {
            addDriverActivity.cargoId = stringArrayExtra[0];
            addDriverActivity.freightId = stringArrayExtra[6];
            addDriverActivity.shipmentType = stringArrayExtra[7];
            getBinding().tvCargoId.setText(stringArrayExtra[0]);
            getBinding().tvCargoTitle.setText(stringArrayExtra[1]);
            getBinding().tvCargoOrigin.setText(stringArrayExtra[2]);
            getBinding().tvCargoDestination.setText(stringArrayExtra[3]);
            getBinding().tvCargoWeight.setText(stringArrayExtra[4]);
            getBinding().tvCargoDate.setText(stringArrayExtra[5]);
        }
        // Only non-null profiles are stored, so a later null emission keeps the earlier profile;
        // accept depends on this observer having fired at least once.
        getAuthViewModel().getUser().observe(this, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((Profile) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Profile profile) {
                if (profile != null) {
                    AddDriverActivity.this.user = profile;
                }
            }
        }));
        // Two DriversModel entries are handed to DriverStore, and only afterwards is
        // DriverInitializer().init() called.
        DriversModel[] driversModelArr = new DriversModel[2];
        driversModelArr[0] = new DriversModel("a", "active");
        driversModelArr[1] = new DriversModel("b", "disable");
        DriverStore.setDrivers(driversModelArr);
        new DriverInitializer().init();
        // The tracking code section is revealed only for shipment type "1"; validateAndSubmit
        // likewise checks the tracking code only for that type.
        if (Intrinsics.areEqual(addDriverActivity.shipmentType, "1")) {
            getBinding().layoutTrackingCode.setVisibility(View.VISIBLE);
        }
        getBinding().etPrice.getText();
        getBinding().btnToggleDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddDriverActivity.toggleDetails(addDriverActivity, view);
            }
        });
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddDriverActivity.validateAndSubmit(addDriverActivity, booleanHolder, str, view);
            }
        });
        // Handles GenericError, Loading, NetworkError and Success; a result of any other kind
        // leaves the dialog as it is.
        getAdaptiveBillsViewModel().getInsertFreightApiResult().observe(this, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((ApiResult) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ApiResult<? extends ResponseBody> apiResult) {
                Dialog dialog3 = null;
                // A server-side error is shown with its code and message, and the dialog is
                // dismissed so the form can be used again.
                if (apiResult instanceof ApiResult.GenericError) {
                    ApiResult.GenericError genericError = (ApiResult.GenericError) apiResult;
                    Integer code = genericError.getCode();
                    String message = genericError.getMessage();
                    Toast.makeText(AddDriverActivity.this, " کد خطا :" + code + " پیام خطا: " + message, Toast.LENGTH_LONG).show();
                    Dialog dialog4 = AddDriverActivity.this.progressDialog;
                    if (dialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    } else {
                        dialog3 = dialog4;
                    }
                    dialog3.dismiss();
                    return;
                }
                // Loading and NetworkError are single instances, so they are matched by equality
                // rather than by type.
                if (Intrinsics.areEqual(apiResult, ApiResult.Loading.INSTANCE)) {
                    Dialog dialog5 = AddDriverActivity.this.progressDialog;
                    if (dialog5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    } else {
                        dialog3 = dialog5;
                    }
                    dialog3.show();
                    return;
                }
                // Connection failures dismiss the dialog and show a fixed error toast instead of
                // server text.
                if (Intrinsics.areEqual(apiResult, ApiResult.NetworkError.INSTANCE)) {
                    Dialog dialog6 = AddDriverActivity.this.progressDialog;
                    if (dialog6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    } else {
                        dialog3 = dialog6;
                    }
                    dialog3.dismiss();
                    Toast.makeText(AddDriverActivity.this, "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show();
                    return;
                }
                if (apiResult instanceof ApiResult.Success) {
                    try {
                        Dialog dialog7 = AddDriverActivity.this.progressDialog;
                        if (dialog7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                            dialog7 = null;
                        }
                        dialog7.dismiss();
                        // The body is read once with string(); a null body makes checkNotNull
                        // throw, which leads to the catch branch below.
                        ResponseBody data = (ResponseBody) ((ApiResult.Success) apiResult).getData();
                        Intrinsics.checkNotNull(data);
                        String strString = data.string();
                        // Status 201 means the driver was registered
                        JsonObject jsonObject = new Gson().fromJson(strString, JsonObject.class);
                        // Gson's get returns null for a missing "Status" key, so getAsInt then
                        // throws and the catch branch shows the processing-error toast.
                        int asInt = jsonObject.get("Status").getAsInt();
                        if (asInt == 201) {
                            Toast.makeText(AddDriverActivity.this, "با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
                            // The form is closed only on status 201.
                            AddDriverActivity.this.finish();
                            return;
                        } else {
                            // For any other status the server's "Message" is shown and the form
                            // stays open, so the user can edit the fields and submit again.
                            String string4 = jsonObject.get("Message").getAsString();
                            Toast.makeText(AddDriverActivity.this, string4, Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (Exception e) {
                        // Dismissing again is harmless when the dialog was already hidden before
                        // the exception, and it covers exceptions thrown before that earlier
                        // dismiss.
                        e.printStackTrace();
                        Toast.makeText(AddDriverActivity.this, "خطا در پردازش پاسخ", Toast.LENGTH_LONG).show();
                        Dialog dialog8 = AddDriverActivity.this.progressDialog;
                        if (dialog8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        } else {
                            dialog3 = dialog8;
                        }
                        dialog3.dismiss();
                        return;
                    }
                }
            }
        }));
    }

    private static final void toggleDetails(AddDriverActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A gone section is shown, and anything else, including INVISIBLE, is
        // hidden.
        if (this$0.getBinding().layoutDetails.getVisibility() == View.GONE) {
            this$0.getBinding().layoutDetails.setVisibility(View.VISIBLE);
        } else {
            this$0.getBinding().layoutDetails.setVisibility(View.GONE);
        }
    }

    // Marks the first empty required field; submits only when none of them is empty
    private static final void validateAndSubmit(final AddDriverActivity this$0, Ref.BooleanRef isDataEmpty, String emptyField, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(isDataEmpty, "$isDataEmpty");
        Intrinsics.checkNotNullParameter(emptyField, "$emptyField");
        // The tracking code is checked only when the shipment type is "1" and the tracking field's
        // own visibility flag is VISIBLE.
        if (Intrinsics.areEqual(this$0.shipmentType, "1") && this$0.getBinding().etTrackingCode.getVisibility() == View.VISIBLE) {
            CharSequence text = this$0.getBinding().etTrackingCode.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() == 0) {
                isDataEmpty.element = true;
                this$0.getBinding().etTrackingCode.setError(emptyField);
                return;
            }
        }
        // Fields are checked in a fixed order and only the first empty one gets an error; after it
        // is filled, the next click reports the next empty field.
        CharSequence text2 = this$0.getBinding().etDriverName.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        if (text2.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etDriverName.setError(emptyField);
            return;
        }
        CharSequence text3 = this$0.getBinding().etDriverFamily.getText();
        Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
        if (text3.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etDriverFamily.setError(emptyField);
            return;
        }
        CharSequence text4 = this$0.getBinding().etNationalCode.getText();
        Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
        if (text4.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etNationalCode.setError(emptyField);
            return;
        }
        CharSequence text5 = this$0.getBinding().etDriverMobile.getText();
        Intrinsics.checkNotNullExpressionValue(text5, "getText(...)");
        if (text5.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etDriverMobile.setError(emptyField);
            return;
        }
        CharSequence text6 = this$0.getBinding().etSmartCardNumber.getText();
        Intrinsics.checkNotNullExpressionValue(text6, "getText(...)");
        if (text6.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etSmartCardNumber.setError(emptyField);
            return;
        }
        // Plate parts are checked in the order 1, 3, region, 2, while accept joins them as 1, 2,
        // 3.
        CharSequence text7 = this$0.getBinding().etPlatePart1.getText();
        Intrinsics.checkNotNullExpressionValue(text7, "getText(...)");
        if (text7.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etPlatePart1.setError(emptyField);
            return;
        }
        CharSequence text8 = this$0.getBinding().etPlatePart3.getText();
        Intrinsics.checkNotNullExpressionValue(text8, "getText(...)");
        if (text8.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etPlatePart3.setError(emptyField);
            return;
        }
        CharSequence text9 = this$0.getBinding().etPlateRegion.getText();
        Intrinsics.checkNotNullExpressionValue(text9, "getText(...)");
        if (text9.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etPlateRegion.setError(emptyField);
            return;
        }
        CharSequence text10 = this$0.getBinding().etPlatePart2.getText();
        Intrinsics.checkNotNullExpressionValue(text10, "getText(...)");
        if (text10.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etPlatePart2.setError(emptyField);
            return;
        }
        CharSequence text11 = this$0.getBinding().etQuantity.getText();
        Intrinsics.checkNotNullExpressionValue(text11, "getText(...)");
        if (text11.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etQuantity.setError(emptyField);
            return;
        }
        // Only the length is checked, so a price of spaces passes here; accept then trims it to ""
        // and parseLong throws, which accept catches, so nothing is sent.
        CharSequence text12 = this$0.getBinding().etPrice.getText();
        Intrinsics.checkNotNullExpressionValue(text12, "getText(...)");
        if (text12.length() == 0) {
            isDataEmpty.element = true;
            this$0.getBinding().etPrice.setError(emptyField);
        } else {
            // The holder is set to false after accept returns even if accept failed, because
            // accept catches its own exceptions.
            this$0.accept();
            isDataEmpty.element = false;
        }
    }

    private final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) this.authViewModelDelegate.getValue();
    }

    /**
     * Builds the request from the form and the cached profile. The reply comes back through the
     * getInsertFreightApiResult observer in onCreate. Any exception inside is caught, so a
     * failure sends nothing and shows no dialog.
     */
    private void accept() {
        try {
            String str = this.cargoId;
            String str2 = this.freightId;
            String string = getBinding().etDriverName.getText().toString();
            String string2 = getBinding().etDriverFamily.getText().toString();
            String string3 = getBinding().etNationalCode.getText().toString();
            String string4 = getBinding().etDriverMobile.getText().toString();
            String string5 = getBinding().etSmartCardNumber.getText().toString();
            // The three plate parts are joined in the order 1, 2, 3 without separators: "12", "34"
            // and "567" give "1234567". The region is sent as a separate value.
            String string6 = (getBinding().etPlatePart1.getText().toString() + getBinding().etPlatePart2.getText().toString()) + getBinding().etPlatePart3.getText().toString();
            String string7 = getBinding().etPlateRegion.getText().toString();
            Profile profile = this.user;
            Profile profile2 = null;
            // An unset profile throws UninitializedPropertyAccessException here; the catch below
            // swallows it, so a submit made before the profile arrives sends nothing.
            if (profile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                profile = null;
            }
            String userMobile = profile.getUserMobile();
            Profile profile3 = this.user;
            if (profile3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
            } else {
                profile2 = profile3;
            }
            String token = profile2.getToken();
            // Dots are stripped, so "12.34.5" is sent as "12345"; if the field was never filled it
            // is sent as "".
            String str3 = getBinding().etTrackingCode.getText().toString().replace(".", "");
            // Non-digit text, or a value beyond int range such as "3000000000", throws
            // NumberFormatException, and the submit ends in the catch.
            int i = Integer.parseInt(getBinding().etQuantity.getText().toString());
            // Commas are removed before trimming, so " 1,250,000 " parses to 1250000.
            long price = Long.parseLong(StringsKt.trim(getBinding().etPrice.getText().toString().replace(",", "")).toString());
            AdaptiveBillsViewModel adaptiveBillsViewModel = getAdaptiveBillsViewModel();
            // A profile without a mobile or a token throws here, before the view model is called.
            Intrinsics.checkNotNull(userMobile);
            Intrinsics.checkNotNull(token);
            // The arguments are positional: two fixed strings, the caller's mobile and token, "1",
            // the cargo and freight ids, the driver fields, the joined plate, region, tracking
            // code, "1", shipment type, quantity and price.
            adaptiveBillsViewModel.insertIntroductionDriverGood("example_company", "YOUR_API_SECRET", userMobile, token, "1", str, str2, string, string2, string3, string4, string5, string6, string7, str3, "1", this.shipmentType, i, price);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AddDriverActivity() {
        // function0 is null, so each extras lambda below always falls back to
        // getDefaultViewModelCreationExtras.
        final Function0 function0 = null;
        // Both view models use this activity's store and default factory, so they are created on
        // first access and then reused for the life of that store.
        this.adaptiveBillsViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdaptiveBillsViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                return AddDriverActivity.this.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return AddDriverActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras creationExtrasInvoke;
                Function0 function02 = function0;
                return (function02 == null || (creationExtrasInvoke = (CreationExtras) function02.invoke()) == null) ? AddDriverActivity.this.getDefaultViewModelCreationExtras() : creationExtrasInvoke;
            }
        });
        this.authViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                return AddDriverActivity.this.getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return AddDriverActivity.this.getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras creationExtrasInvoke;
                Function0 function02 = function0;
                return (function02 == null || (creationExtrasInvoke = (CreationExtras) function02.invoke()) == null) ? AddDriverActivity.this.getDefaultViewModelCreationExtras() : creationExtrasInvoke;
            }
        });
        this.cargoInquiryFragment = new CargoInquiryFragment();
        // The ids and the shipment type start as "" rather than null, so their getters return a
        // value even before onCreate reads the extra.
        this.cargoId = "";
        this.freightId = "";
        this.shipmentType = "";
    }
}
