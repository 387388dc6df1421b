/*
 * Drives a four-digit SMS code screen: it reads the phone number from the launching Intent, builds
 * one code from four single-character fields, and sends it through the shared AuthViewModel. Each
 * step of the exchange comes back through a LiveData that this activity observes. A successful
 * code check yields a token, which starts an activation check; the result of that check is turned
 * into a Profile and passed to save. A separate user LiveData switches to MainActivity when it
 * holds a value. The resend button stays locked behind a two-minute countdown that starts when the
 * screen is created and again on each resend.
 */
package company.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import company.App;
import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.dataModel.registerUser.RegisterUserResponse;
import company.ui.viewModel.AuthViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ActivityOtpBinding;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.NotActivatedDialog;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

@AndroidEntryPoint(AppCompatActivity.class)
public final class OtpActivity extends Hilt_OtpActivity {

    /**
     * Creates the AuthViewModel on first access in this activity's ViewModelStore, so the same
     * instance and its LiveData values outlive configuration changes such as rotation.
     */
    private final Lazy authViewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> getDefaultViewModelCreationExtras());
    /**
     * Holds the running resend countdown so onDestroy can cancel it; it stays null until
     * startResendCountdown first runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Resend lock length in milliseconds: 120000 ms is two minutes.
     */
    private final long resendDelay = 120000L;
    /**
     * Set in onCreate from the Intent extra, falling back to an empty string, so it is non-null
     * before any click or observer can read it.
     */
    private String phone;
    /**
     * Null until the code-check LiveData reports Success; checkActivation and the activation
     * observer throw if they read it before then.
     */
    private String token;
    private NotActivatedDialog notActivatedDialog;
    /**
     * Package-private, and assigned once in onCreate before any listener or observer that reads it
     * is registered.
     */
    ActivityOtpBinding binding;

    /**
     * Each call reads the lazy delegate, which builds the ViewModel on the first call and returns
     * the same instance afterwards.
     */
    private final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) authViewModelDelegate.getValue();
    }

    /**
     * Shared by the login and back buttons. finish() takes this screen off the back stack, so
     * pressing back from the login screen does not return here.
     */
    private final void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private final void startResendCountdown() {
        // The button is disabled and given the outline background while the countdown runs;
        // onFinish restores the filled background and enables it again.
        binding.btnResend.setEnabled(false);
        binding.btnResend.setBackgroundResource(R.drawable.border_accent_round);
        long tick = 1000L;
        // Ticks once per second for resendDelay, so for 120000 ms there are about 120 onTick calls
        // before onFinish.
        countDownTimer = new CountDownTimer(resendDelay, tick) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division on whole seconds: 95000 ms gives 95 s, so minutes is 1 and
                    // seconds is 35.
                    long minutes = (millisUntilFinished / 1000) / 60;
                    long seconds = (millisUntilFinished / 1000) % 60;
                    // The label text comes from a string resource, followed by the seconds and
                    // then the minutes in parentheses.
                    binding.btnResend.setText(getString(R.string.re_send_code_in) + " ( " + seconds + " : " +
                            minutes + " )");
                }

                @Override
                public void onFinish() {
                    binding.btnResend.setEnabled(true);
                    binding.btnResend.setBackgroundResource(R.drawable.border_accent_fill_round);
                    binding.btnResend.setText(getString(R.string.re_send_code));
                }
            }.start();
    }

    /**
     * Needs the token from a successful code check. The generated guards throw as soon as token or
     * phone is null, so the assignments to null after them never run.
     */
    private final void checkActivation() {
        AuthViewModel authViewModel = getAuthViewModel();
        String str = token;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            str = null;
        }
        String str2 = phone;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            str2 = null;
        }
        // Its outcome arrives through getCheckActivationApiResult, which is observed in onCreate.
        authViewModel.checkActivation(str, str2);
    }

    /**
     * Passes phone with no null guard. onCreate has always set phone before the verify button can
     * be clicked. The reply arrives through getOtpApiResult.
     */
    private final void verifyOtp(String code) {
        getAuthViewModel().otp(code, phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOtpBinding inflate = ActivityOtpBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        setContentView(inflate.getRoot());
        // Lets the layout draw under the system bars; the insets listener below then pads the root
        // so content stays clear of them.
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(inflate.getRoot(), (v, insets) -> {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(insets, "insets");
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
            // Pads left, right and bottom by the system-bar insets but leaves the top at 0.
            // Returning the insets unchanged lets child views still receive them.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        // A missing extra becomes an empty string, so phone is never null after this point.
        String stringExtra = getIntent().getStringExtra("phone");
        if (stringExtra == null) {
            stringExtra = "";
        }
        phone = stringExtra;
        inflate.btnVerify.setOnClickListener(view -> {
            // Each sub-test is true only when a field's text is non-null and blank, so an empty or
            // whitespace-only field shows a long toast and stops the send.
            if (!(inflate.txtCode1.getText() == null || !StringsKt.isBlank(inflate.txtCode1.getText())) || !(inflate.txtCode2.getText() == null || !StringsKt.isBlank(inflate.txtCode2.getText())) || !(inflate.txtCode3.getText() == null || !StringsKt.isBlank(inflate.txtCode3.getText())) || !(inflate.txtCode4.getText() == null || !StringsKt.isBlank(inflate.txtCode4.getText()))) {
                Toast.makeText(this, "رمز را به درستی وارد کنید", 1).show();
                return;
            }
            // Joins the four fields in order: "1","2","3","4" gives the code "1234".
            String str3 = "";
            String str4 = str3 + ((Object) inflate.txtCode1.getText());
            String str5 = str4 + ((Object) inflate.txtCode2.getText());
            String str6 = str5 + ((Object) inflate.txtCode3.getText());
            verifyOtp(str6 + ((Object) inflate.txtCode4.getText()));
        });
        // Created with this activity as its context; no code shown here displays it.
        notActivatedDialog = new NotActivatedDialog(this);
        LiveData apiResult = getAuthViewModel().getOtpApiResult();
        // Loading starts the verify button's progress animation. Every other result reverts it,
        // and the revert callback then puts back the filled background.
        apiResult.observe(this, nw -> {
            if (nw instanceof ApiResult.Loading) {
                binding.btnVerify.startAnimation();
            } else if (nw instanceof ApiResult.GenericError) {
                binding.btnVerify.revertAnimation(() -> {
                    binding.btnVerify.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
                // The toast text has the form "#<code>: <message>"; with code 400 and message
                // "bad", it reads "#400: bad".
                ApiResult.GenericError errorr = (ApiResult.GenericError) nw;
                StringBuilder intermediate = new StringBuilder();
                intermediate.append("#");
                intermediate.append(errorr.getCode());
                intermediate.append(": ");
                intermediate.append(errorr.getMessage());
                Toast.makeText(this, intermediate.toString(), 1).show();
            } else if (nw instanceof ApiResult.NetworkError) {
                binding.btnVerify.revertAnimation(() -> {
                    binding.btnVerify.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
                Toast.makeText(this, "خطا", 1).show();
            } else if (nw instanceof ApiResult.Success) {
                binding.btnVerify.revertAnimation(() -> {
                    binding.btnVerify.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
                // The Success payload is taken as the token string. checkNotNull throws on a null
                // payload, so the token field is only ever set to a non-null value, and only then
                // does the activation check start.
                String token = (String) ((ApiResult.Success) nw).getData();
                Intrinsics.checkNotNull(token);
                this.token = token;
                checkActivation();
            }
        });
        LiveData user = getAuthViewModel().getUser();
        // Any non-null user opens MainActivity and closes this screen; a null value is ignored.
        user.observe(this, it -> {
            if (it != null) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        LiveData checkActivationApiResult = getAuthViewModel().getCheckActivationApiResult();
        // Translates the activation check result into a Profile handed to save. Each branch reads
        // token and phone through guards that throw if either is still null.
        checkActivationApiResult.observe(this, nw -> {
            String str3;
            Profile profile;
            if (nw instanceof ApiResult.Loading) {
                binding.btnVerify.startAnimation();
            } else if (nw instanceof ApiResult.GenericError) {
                binding.btnVerify.revertAnimation(() -> {
                    binding.btnVerify.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
                // Only codes 406, 402, 405 and 403 lead to a save. A null code or any other code
                // only reverts the button, with no toast.
                Integer code = ((ApiResult.GenericError) nw).getCode();
                if (code != null) {
                    // For 406 and 402, the saved Profile marks the user inactive and the Diba flag
                    // active, and it carries the phone and token.
                    if (code == 406) {
                        Profile profile2 = new Profile();
                        profile2.setUserActive(false);
                        profile2.setDibaActive(true);
                        String str4 = phone;
                        if (str4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phone");
                            str4 = null;
                        }
                        profile2.setUserMobile(str4);
                        String str5 = token;
                        if (str5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("token");
                            str5 = null;
                        }
                        profile2.setToken(str5);
                        getAuthViewModel().save(profile2);
                        return;
                    } else if (code == 402) {
                        Profile profile3 = new Profile();
                        profile3.setUserActive(false);
                        profile3.setDibaActive(true);
                        String str6 = phone;
                        if (str6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phone");
                            str6 = null;
                        }
                        profile3.setUserMobile(str6);
                        String str7 = token;
                        if (str7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("token");
                            str7 = null;
                        }
                        profile3.setToken(str7);
                        getAuthViewModel().save(profile3);
                        return;
                    } else if (code != 405) {
                        // For 403, the saved Profile carries only the token and the phone; other
                        // codes return without saving.
                        if (code == 403) {
                            profile = new Profile();
                            str3 = token;
                            if (str3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("token");
                                str3 = null;
                            }
                            profile.setToken(str3);
                            str3 = phone;
                            if (str3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("phone");
                                str3 = null;
                            }
                            profile.setUserMobile(str3);
                            getAuthViewModel().save(profile);
                            return;
                        }
                        return;
                    } else {
                        // For 405, the Profile is built the same way as for 403: only the token
                        // and the phone are set.
                        profile = new Profile();
                        str3 = token;
                        if (str3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("token");
                            str3 = null;
                        }
                        profile.setToken(str3);
                        str3 = phone;
                        if (str3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phone");
                            str3 = null;
                        }
                        profile.setUserMobile(str3);
                        getAuthViewModel().save(profile);
                        return;
                    }
                }
            } else if (nw instanceof ApiResult.Success) {
                binding.btnVerify.revertAnimation(() -> {
                    binding.btnVerify.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
                // Copies the server's registration details into a fresh Profile. Token and phone
                // come from this activity rather than from the response. checkNotNull throws if
                // the payload is null.
                RegisterUserResponse data = (RegisterUserResponse) ((ApiResult.Success) nw).getData();
                Intrinsics.checkNotNull(data);
                profile = new Profile();
                profile.setUserName(data.getName());
                profile.setMelliCode(data.getMelliCode());
                String str8 = token;
                if (str8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("token");
                    str8 = null;
                }
                profile.setToken(str8);
                profile.setCompanyName(data.getCompanyName());
                profile.setManagerMobile(data.getManagerMobile());
                String str9 = phone;
                if (str9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phone");
                    str9 = null;
                }
                profile.setUserMobile(str9);
                // Both activity flags are taken from the response, unlike the error branches,
                // which force user inactive and Diba active.
                profile.setUserActive(data.isActiveDevice());
                profile.setDibaActive(data.getDibaIsActive());
                profile.setDibaIsAlmasActive(data.getDibaIsAlmasActive());
                profile.setManagerName(data.getManagerName());
                // Only this success branch sets the national-code flag to true.
                profile.setAuthMelliCode(true);
                getAuthViewModel().save(profile);
            } else if (nw instanceof ApiResult.NetworkError) {
                binding.btnVerify.revertAnimation(() -> {
                    binding.btnVerify.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
                // A network failure reverts the button and shows a long toast; nothing is saved.
                Toast.makeText(this, "خطا در ارتباط با سرور", 1).show();
            }
        });
        TextView txtCode1 = inflate.txtCode1;
        Intrinsics.checkNotNullExpressionValue(txtCode1, "txtCode1");
        // The first field moves focus forward once it holds one character. It has no backward step
        // because there is no field before it.
        txtCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = s;
                // String.valueOf turns a null Editable into the string "null", whose length is 4,
                // so a null Editable does not trigger the focus move.
                if (String.valueOf(editable).length() == 1) {
                    binding.txtCode2.requestFocus();
                }
            }
        });
        TextView txtCode2 = inflate.txtCode2;
        Intrinsics.checkNotNullExpressionValue(txtCode2, "txtCode2");
        txtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = s;
                int idx = String.valueOf(editable).length();
                if (idx == 1) {
                    binding.txtCode3.requestFocus();
                } else if (String.valueOf(editable).length() == 0) {
                    binding.txtCode1.requestFocus();
                }
            }
        });
        TextView txtCode3 = inflate.txtCode3;
        Intrinsics.checkNotNullExpressionValue(txtCode3, "txtCode3");
        txtCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = s;
                int idx = String.valueOf(editable).length();
                if (idx == 1) {
                    binding.txtCode4.requestFocus();
                } else if (String.valueOf(editable).length() == 0) {
                    binding.txtCode2.requestFocus();
                }
            }
        });
        TextView txtCode4 = inflate.txtCode4;
        Intrinsics.checkNotNullExpressionValue(txtCode4, "txtCode4");
        txtCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = s;
                // Typing the fourth character submits the code without a tap. The programmatic
                // click runs the same blank check as the verify button.
                int idx = String.valueOf(editable).length();
                if (idx == 1) {
                    // The keyboard is hidden first, so it does not cover the toasts or the
                    // progress animation that the click produces.
                    App.hideKeyboard(OtpActivity.this);
                    binding.btnVerify.performClick();
                } else if (String.valueOf(editable).length() == 0) {
                    binding.txtCode3.requestFocus();
                }
            }
        });
        // Sends a new registration request for the same phone number and restarts the two-minute
        // lock. The result arrives through getRegisterApiResult.
        inflate.btnResend.setOnClickListener(it -> {
            AuthViewModel authViewModel = getAuthViewModel();
            String str10 = phone;
            if (str10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phone");
                str10 = null;
            }
            authViewModel.register(str10);
            startResendCountdown();
        });
        inflate.btnLogin.setOnClickListener(view -> navigateToLogin());
        inflate.btnBack.setOnClickListener(view -> navigateToLogin());
        LiveData registerApiResult = getAuthViewModel().getRegisterApiResult();
        // Shows the resend request's progress on the resend button. Known error codes get fixed
        // short toasts; other codes, or a null code, fall through to the generic "#code: message"
        // toast.
        registerApiResult.observe(this, nw -> {
            if (nw instanceof ApiResult.Loading) {
                binding.btnResend.startAnimation();
            } else if (nw instanceof ApiResult.GenericError) {
                binding.btnResend.revertAnimation(() -> {
                    binding.btnResend.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
                ApiResult.GenericError error = (ApiResult.GenericError) nw;
                Integer code = ((ApiResult.GenericError) nw).getCode();
                // Each recognised code returns right after its toast, so the generic toast below
                // is shown only for unlisted codes or a null code.
                if (code != null) {
                    if (code == 500) {
                        Toast.makeText(this, R.string.HTTP_SERVER_ERROR, 0).show();
                        return;
                    } else if (code == 401) {
                        Toast.makeText(this, "درخواست شما یافت نشد.", 0).show();
                        return;
                    } else if (code == 201) {
                        Toast.makeText(this, "کاربر اجازه ی ورود ندارد.", 0).show();
                        return;
                    } else if (code == 404) {
                        String text = "یافت نشد";
                        Toast.makeText(this, text, 0).show();
                        return;
                    } else if (code == 406) {
                        Toast.makeText(this, getString(R.string.diba_not_activated), 0).show();
                        return;
                    }
                }
                StringBuilder error_text = new StringBuilder();
                error_text.append("#");
                error_text.append(error.getCode());
                error_text.append(": ");
                error_text.append(error.getMessage());
                Toast.makeText(this, error_text.toString(), 0).show();
            } else if (nw instanceof ApiResult.NetworkError) {
                Toast.makeText(this, "خطا", 0).show();
                binding.btnResend.revertAnimation(() -> {
                    binding.btnResend.setBackgroundResource(R.drawable.border_accent_fill_round);
                    return null;
                });
            } else if (nw instanceof ApiResult.Success) {
                // On success, the revert callback and the lines after it set the outline
                // background and disable the button, so it stays locked until the countdown's
                // onFinish enables it again.
                binding.btnResend.revertAnimation(() -> {
                    binding.btnResend.setBackgroundResource(R.drawable.border_accent_round);
                    return null;
                });
                // The long toast here uses the application context rather than this activity.
                Context context = getApplicationContext();
                String text = "پیامک مجددا ارسال شد.";
                Toast.makeText(context, text, 1).show();
                binding.btnResend.setEnabled(false);
                binding.btnResend.setBackgroundResource(R.drawable.border_accent_round);
            }
        });
        // Starts the lock at creation, so resend is unavailable for the first two minutes after
        // the code screen opens.
        startResendCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to the binding after the activity has
        // been destroyed.
        if (countDownTimer != null) {
            CountDownTimer cnt = countDownTimer;
            if (cnt == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                cnt = null;
            }
            cnt.cancel();
        }
    }
}
