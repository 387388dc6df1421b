/*
 * A bottom-sheet form for entering a freight amount for the id passed in, which sends the amount
 * through AdaptiveBillsViewModel. Two view models are obtained lazily. AuthViewModel supplies the
 * profile, which an observer keeps in user. AdaptiveBillsViewModel performs the insert and
 * publishes its ApiResult. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated wires the three buttons, the result and profile observers and a text watcher on
 * the amount field. A submission needs user to be set first, because the request reads the mobile
 * number and token from it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import company.App;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.ui.viewModel.AdaptiveBillsViewModel;
import company.ui.viewModel.AuthViewModel;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;

/**
 * Hilt generates Hilt_CargoFreightFragment as the superclass, and it extends the class named in
 * the annotation, which is why dismiss is available here.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment.class)
public final class CargoFreightFragment extends Hilt_CargoFreightFragment {

    /**
     * Null outside the view's lifetime. Read it through requireBinding.
     */
    private FreightFormBinding binding;
    /**
     * A Lazy from createViewModelLazy. The view model is fetched or created on the first getValue,
     * using the store, extras and factory functions built in the constructor.
     */
    private final Lazy authViewModel;
    private final Lazy billsViewModel;
    /**
     * Starts as the constructor argument. onViewCreated replaces it with the value saved in the
     * arguments.
     */
    private String id;
    /**
     * Null until the AuthViewModel's user LiveData delivers a non-null profile. submitFreight
     * reads the mobile number and token from it.
     */
    private Profile user;

    public CargoFreightFragment(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        // Kept in the arguments too, for the sheet the FragmentManager re-creates with the constructor below.
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        setArguments(arguments);
        // Each view model gets its own owner Lazy, built around a provider of this fragment.
        final Function0 ownerProducer = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so this Lazy must be read from a single
        // thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        // Nothing is created yet. The store, extras and factory functions run on the first
        // getValue, which here happens in onViewCreated, after the fragment is attached.
        authViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(null, lazy), new FragmentFactoryProvider(this, lazy));
        final Function0 ownerProducer1 = new FragmentProvider(this);
        final Lazy lazy1 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer1));
        billsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AdaptiveBillsViewModel.class), new ViewModelStoreProvider(lazy1), new CreationExtrasProvider(null, lazy1), new FragmentFactoryProvider(this, lazy1));
    }

    /**
     * Starts with an empty id. onViewCreated then takes the real id from the arguments bundle.
     */
    public CargoFreightFragment() {
        this("");
    }

    // Accessors for the callbacks that live outside this class.
    public static final FreightFormBinding bindingOf(CargoFreightFragment fragment) {
        return fragment.requireBinding();
    }

    public static final void setUser(CargoFreightFragment fragment, Profile profile) {
        fragment.user = profile;
    }

    /**
     * The first call fetches or creates the view model through the Lazy.
     */
    private final AdaptiveBillsViewModel getBillsViewModel() {
        return (AdaptiveBillsViewModel) billsViewModel.getValue();
    }

    private final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) authViewModel.getValue();
    }

    /**
     * binding is set in onCreateView and cleared in onDestroyView. Calls outside that window reach
     * Intrinsics.checkNotNull with null.
     */
    private final FreightFormBinding requireBinding() {
        FreightFormBinding freightFormBinding = binding;
        Intrinsics.checkNotNull(freightFormBinding);
        return freightFormBinding;
    }

    /**
     * Sends the amount with its commas removed (for example "2,500,000" becomes "2500000"),
     * together with the user's mobile number and token, this.id and the fixed value "1". Any
     * exception thrown while building or starting the call is printed and swallowed, so the button
     * shows nothing for it. Other outcomes arrive through getInsertFreightApiResult.
     */
    private final void submitFreight() {
        try {
            getBillsViewModel().insertFreightForCargoByCompany("example_company", "API_SECRET_PLACEHOLDER", user.getUserMobile(), user.getToken(), this.id, "1", requireBinding().edtAmount.getText().toString().replace(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds 1,000,000 to the number in edtAmount, so 3000000 becomes 4000000. A blank field is set
     * to 1000000. Before parsing, the text goes through App.arabicToDecimal and then
     * App.normalizeNumber.
     */
    private static final void increaseAmount(CargoFreightFragment cargoFreightFragment, View view) {
        Intrinsics.checkNotNullParameter(cargoFreightFragment, "this$0");
        CharSequence trim = cargoFreightFragment.requireBinding().edtAmount.getText().toString();
        // Skip surrounding whitespace to see whether anything was entered.
        int length = trim.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (i <= length) {
            // Intrinsics.compare compares the character with code 32. A result of zero or less counts as blank,
            // so control characters are skipped along with spaces.
            boolean isBlank = Intrinsics.compare(trim.charAt(!startFound ? i : length), 32) <= 0;
            if (startFound) {
                if (!isBlank) {
                    break;
                } else
                    length--;
            } else if (!isBlank)
                startFound = true;
            else
                i++;
        }
        // end is one past the last non-blank character. For "  5 ": i stops at 2 and length drops
        // to 2, so subSequence(2, 3) is "5". For all-blank text, i passes length and the substring
        // is empty.
        int end = length + 1;
        if (trim.subSequence(i, end).toString().length() > 0) {
            String decimal = App.arabicToDecimal(cargoFreightFragment.requireBinding().edtAmount.getText().toString());
            Intrinsics.checkNotNullExpressionValue(decimal, "arabicToDecimal(...)");
            Long parsed = Long.valueOf(App.normalizeNumber(decimal));
            long longValue = parsed + 1000000;
            cargoFreightFragment.requireBinding().edtAmount.setText(String.valueOf(longValue));
            return;
        }
        // Reached only when the field is empty or blank.
        cargoFreightFragment.requireBinding().edtAmount.setText("1000000");
    }

    /**
     * Subtracts 1,000,000 from the amount. A result of zero or less clears the field: 1500000
     * gives 500000, but 1000000 gives 0 and empties it. A blank field is left unchanged.
     */
    private static final void decreaseAmount(CargoFreightFragment cargoFreightFragment, View view) {
        Intrinsics.checkNotNullParameter(cargoFreightFragment, "this$0");
        CharSequence trim = cargoFreightFragment.requireBinding().edtAmount.getText().toString();
        // Skip surrounding whitespace to see whether anything was entered.
        int length = trim.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (i <= length) {
            // Same blank test as in increaseAmount: a character counts as blank when its code is
            // 32 or lower.
            boolean isBlank = Intrinsics.compare(trim.charAt(!startFound ? i : length), 32) <= 0;
            if (startFound) {
                if (!isBlank)
                    break;
                else
                    length--;
            } else if (!isBlank)
                startFound = true;
            else
                i++;
        }
        // For "  5 " the loop leaves i at 2 and length at 2, so the substring is "5".
        int end = length + 1;
        if (trim.subSequence(i, end).toString().length() > 0) {
            String decimal = App.arabicToDecimal(cargoFreightFragment.requireBinding().edtAmount.getText().toString());
            Intrinsics.checkNotNullExpressionValue(decimal, "arabicToDecimal(...)");
            Long parsed = Long.valueOf(App.normalizeNumber(decimal));
            long longValue = parsed - 1000000;
            if (longValue > 0) {
                cargoFreightFragment.requireBinding().edtAmount.setText(String.valueOf(longValue));
            } else {
                cargoFreightFragment.requireBinding().edtAmount.setText("");
            }
        }
    }

    /**
     * Only an amount that is empty after StringsKt.trim gets the inline error on edtAmount. Any other text
     * goes to submitFreight unchecked.
     */
    private static final void validateAndSubmit(CargoFreightFragment cargoFreightFragment, View view) {
        Intrinsics.checkNotNullParameter(cargoFreightFragment, "this$0");
        // StringsKt.trim removes the same blank characters as the hand-written loops above, so a
        // field of spaces counts as empty here too.
        if (StringsKt.trim(cargoFreightFragment.requireBinding().edtAmount.getText().toString()).toString().length() == 0) {
            // A fixed message is set on the field, and no request is sent.
            cargoFreightFragment.requireBinding().edtAmount.setError("قیمت وارد شده نامعتبر می باشد.");
        } else {
            cargoFreightFragment.submitFreight();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FreightFormBinding.inflate(layoutInflater, viewGroup, false);
        LinearLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding does not keep the old view hierarchy. Any requireBinding call
        // after this point fails.
        binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Keeps the current id when the arguments lack the key.
        this.id = requireArguments().getString("id", this.id);
        // Each lambda captures this fragment, and the static handlers receive it as an explicit
        // parameter.
        requireBinding().btnIncrease.setOnClickListener(view1 -> increaseAmount(this, view1));
        requireBinding().btnDecrease.setOnClickListener(view1 -> decreaseAmount(this, view1));
        requireBinding().btnSubmit.setOnClickListener(view1 -> validateAndSubmit(this, view1));
        LiveData insertFreightApiResult = getBillsViewModel().getInsertFreightApiResult();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ResultObserver extends Lambda implements Function1 {
            ResultObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Bridge for the untyped Function1 call. The value must be an ApiResult, or the
                // cast throws ClassCastException.
                invoke((ApiResult<? extends ResponseBody>) obj);
                return Unit.INSTANCE;
            }

            /**
             * Either error shows a long toast and hands btnSubmit.revertAnimation a callback that resets the
             * button background. Success shows a toast and dismisses the sheet. Any other result
             * type does nothing.
             */
            public final void invoke(ApiResult<? extends ResponseBody> apiResult) {
                String str;
                if (apiResult instanceof ApiResult.GenericError) {
                    ApiResult.GenericError genericError = (ApiResult.GenericError) apiResult;
                    // For example, code 500 with message "x" gives "#500: x".
                    str = "#" + genericError.getCode() + ": " + genericError.getMessage();
                    Toast.makeText(CargoFreightFragment.this.requireContext(), str, Toast.LENGTH_LONG).show();
                    CargoFreightFragment.this.requireBinding().btnSubmit.revertAnimation(new GenericErrorRetry(CargoFreightFragment.this));
                } else if (apiResult instanceof ApiResult.Loading) {
                    // The animation started here is reverted by the two error branches. On success
                    // the sheet is dismissed instead.
                    CargoFreightFragment.this.requireBinding().btnSubmit.startAnimation();
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    str = "خطا در ارتباط با سرور";
                    Toast.makeText(CargoFreightFragment.this.requireContext(), str, Toast.LENGTH_LONG).show();
                    CargoFreightFragment.this.requireBinding().btnSubmit.revertAnimation(new NetworkErrorRetry(CargoFreightFragment.this));
                } else if (apiResult instanceof ApiResult.Success) {
                    str = "عملیات با موفقیت انجام شد";
                    Toast.makeText(CargoFreightFragment.this.requireContext(), str, Toast.LENGTH_LONG).show();
                    // Closes the sheet, so the form is not shown again after a successful insert.
                    CargoFreightFragment.this.dismiss();
                }
            }
        }

        final ResultObserver resultObserver = new ResultObserver();
        // Observing with the view's lifecycle owner stops deliveries once the view is destroyed,
        // so these callbacks reach the binding only while it exists.
        insertFreightApiResult.observe(viewLifecycleOwner, new FunctionObserver(resultObserver));
        LiveData user = getAuthViewModel().getUser();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        final class ProfileObserver extends Lambda implements Function1 {
            ProfileObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Profile) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Profile profile) {
                // Null values are ignored, so the last non-null profile stays in user.
                if (profile != null) {
                    CargoFreightFragment.this.user = profile;
                }
            }
        }

        ProfileObserver profileObserver = new ProfileObserver();
        // The observer for this LiveData is also tied to the view's lifecycle, so user is
        // refreshed only while the view exists.
        user.observe(viewLifecycleOwner1, new FunctionObserver(profileObserver));
        requireBinding().edtAmount.addTextChangedListener(new AmountTextWatcher(requireBinding().edtAmount));
    }
}
