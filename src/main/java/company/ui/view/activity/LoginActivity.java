/*
 * Drives the phone-number login screen. It validates the typed mobile number and the rules
 * checkbox, asks AuthViewModel to register the number, and reacts to the register result LiveData.
 * The observer runs the button's loading animation on Loading and restores it for the other
 * results. It shows a toast for each error, and on Success it starts the SMS retriever, opens
 * OtpActivity with the number as the "phone" extra and finishes this activity. The view model is
 * created lazily through three producer classes bound to this activity.
 */
package company.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import company.barin.R;
import company.data.remote.ApiResult;
import company.ui.viewModel.AuthViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ActivityLoginBinding;
import unnamed.RulesDialog;
import androidx.core.graphics.Insets;
import androidx.activity.EdgeToEdge;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

@AndroidEntryPoint(AppCompatActivity.class)
public final class LoginActivity extends Hilt_LoginActivity {
    
    ActivityLoginBinding binding;
    /**
     * Builds AuthViewModel on first access from this activity's ViewModelStore, default factory
     * and default creation extras. The extras producer gets a null inner producer, so it always
     * falls back to the activity's defaults.
     */
    private final Lazy authViewModel$delegate = new ViewModelLazy<AuthViewModel>(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new LoginActivityViewModelStoreProducer(this),
            new LoginActivityViewModelFactoryProducer(this),
            new LoginActivityCreationExtrasProducer(null, this)
    );
    
    /**
     * The first call triggers the lazy creation; every later call returns the same instance.
     */
    private AuthViewModel getAuthViewModel() {
        return (AuthViewModel) authViewModel$delegate.getValue();
    }
    
    /**
     * Asks Play services to start listening for an incoming SMS; no listener is attached to the
     * returned Task.
     */
    private void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
        Task<Void> task = client.startSmsRetriever();
        Intrinsics.checkNotNullExpressionValue(task, "startSmsRetriever(...)");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Inflates the binding and stores it in the field before any listener is set, so every
        // lambda below can reach views through it.
        ActivityLoginBinding inflated = ActivityLoginBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);
        // Pads the root view by the system bar insets, leaving the top edge alone
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(insets, "insets");
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
            // Top padding is forced to zero while left, right and bottom take the system bar
            // sizes, so content may draw under the status bar.
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
        
        // Checks run in order and stop at the first failure: blank text, then fewer than 11
        // characters, then an unticked rules box. Each failure resets the button and sets an error
        // on the matching field. For example, "0912" is not blank but has length 4, so the second
        // branch shows the incomplete-number error.
        binding.loginButton.setOnClickListener((view) -> {
            Editable text = binding.editMobile.getText();
            Intrinsics.checkNotNull(text);
            // isBlank treats whitespace-only input as empty, so "   " lands here rather than in
            // the length check.
            if (StringsKt.isBlank(text)) {
                // Restores the button's background once it stops loading
                binding.loginButton.revertAnimation(() -> {
                    binding.loginButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                    return Unit.INSTANCE;
                });
                binding.editMobile.setError("لطفا این قسمت را پر نمایید");
                
            } else if (String.valueOf(binding.editMobile.getText()).length() < 11) {
                binding.loginButton.revertAnimation(() -> {
                    binding.loginButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                    return Unit.INSTANCE;
                });
                binding.editMobile.setError("شماره تلفن را کامل وارد کنید");
                
            } else if (!binding.rulesCheckBox.isChecked()) {
                binding.loginButton.revertAnimation(() -> {
                    binding.loginButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                    return Unit.INSTANCE;
                });
                binding.rulesLayout.setError("لطفا تیک < قوانین فروشگاه آلفا را می پذیرم > را بزنید");
                
            } else {
                // Only a non-blank number of at least 11 characters with the box ticked reaches
                // the view model; the loading and result states then arrive through the observer
                // below.
                getAuthViewModel().register(String.valueOf(binding.editMobile.getText()));
            }
        });
        
        TextView editMobile = binding.editMobile;
        Intrinsics.checkNotNullExpressionValue(editMobile, "editMobile");
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                String valueOf = String.valueOf(editable);
                // Hides the keyboard once a full phone number has been typed
                if (valueOf.length() == 11) {
                    Object systemService = LoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The instanceof check yields null instead of throwing if the service is of
                    // another type, and the hide call is then skipped.
                    InputMethodManager imm = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(binding.editMobile.getWindowToken(), 0);
                    }
                }
            }
        });
        
        binding.helpButton.setOnClickListener((view) -> {
            new RulesDialog(LoginActivity.this).show();
        });
        
        // Tapping rulesToggle flips the checkbox state, the same as tapping the box itself.
        binding.rulesToggle.setOnClickListener((view) -> {
            binding.rulesCheckBox.setChecked(!binding.rulesCheckBox.isChecked());
        });
        
        LiveData registerApiResult = getAuthViewModel().getRegisterApiResult();
        // Uses this activity as lifecycle owner, so results are delivered only while it is at
        // least started and the observer is dropped on destroy.
        registerApiResult.observe(this, (result) -> {
            if (result instanceof ApiResult.GenericError) {
                binding.loginButton.revertAnimation(() -> {
                    binding.loginButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                    return Unit.INSTANCE;
                });
                
                ApiResult.GenericError genericError = (ApiResult.GenericError) result;
                // The code is a nullable Integer, so each branch checks for null before comparing;
                // a null code falls through to the last branch.
                Integer code = genericError.getCode();
                if (code != null && code == 500) {
                    Toast.makeText(LoginActivity.this, R.string.HTTP_SERVER_ERROR, Toast.LENGTH_SHORT).show();
                    
                } else if (code != null && code == 401) {
                    Toast.makeText(LoginActivity.this, "درخواست شما یافت نشد.", Toast.LENGTH_SHORT).show();
                    
                } else if (code != null && code == 201) {
                    Toast.makeText(LoginActivity.this, "کاربر اجازه ی ورود ندارد.", Toast.LENGTH_SHORT).show();
                    
                } else if (code != null && code == 404) {
                    Toast.makeText(LoginActivity.this, "یافت نشد", Toast.LENGTH_SHORT).show();
                    
                } else if (code != null && code == 406) {
                    Toast.makeText(LoginActivity.this, getString(R.string.diba_not_activated), Toast.LENGTH_SHORT).show();
                    
                } else {
                    // Any code not matched above, including null, is shown raw with the server
                    // message, e.g. "#null: " followed by the message.
                    Toast.makeText(LoginActivity.this, "#" + genericError.getCode() + ": " + genericError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (result instanceof ApiResult.Loading) {
                // Only Loading starts the animation; each other result type reverts it.
                binding.loginButton.startAnimation();
                
            } else if (result instanceof ApiResult.NetworkError) {
                Toast.makeText(LoginActivity.this, "خطا در اتصالات اینترنت", Toast.LENGTH_SHORT).show();
                binding.loginButton.revertAnimation(() -> {
                    binding.loginButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                    return Unit.INSTANCE;
                });
                
            } else if (result instanceof ApiResult.Success) {
                binding.loginButton.revertAnimation(() -> {
                    binding.loginButton.setBackgroundResource(R.drawable.border_primary_fill_round);
                    return Unit.INSTANCE;
                });
                Intent intent = new Intent(LoginActivity.this, OtpActivity.class);
                LoginActivity activity = LoginActivity.this;
                // Reads the number from the field when Success arrives rather than from the value
                // passed to register.
                intent.putExtra("phone", String.valueOf(binding.editMobile.getText()));
                // The retriever is started before OtpActivity opens so it is already listening
                // when the code message arrives.
                startSmsRetriever();
                activity.startActivity(intent);
                // Finishing removes this screen from the task, so going back from OtpActivity does
                // not return here.
                activity.finish();
            }
        });
    }
}
