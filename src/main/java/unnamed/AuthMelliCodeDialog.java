/*
 * Collects a melli code, an extra field and one of three roles, checks them on submit, and sends
 * them with the observed user's token and mobile through the shared view model. onCreate must run
 * first, because every view access goes through requireBinding. Two observers registered there
 * drive the flow: one keeps the latest user and shows its mobile, the other handles loading,
 * success and error results only while submitted is set. Success copies the returned fields into
 * the user and saves it; each error either dismisses into an error dialog or toasts and reverts
 * the submit button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.dataModel.AuthMelliCode;
import company.ui.viewModel.AuthViewModel;

public final class AuthMelliCodeDialog extends Dialog {
  /**
   * Supplies the user and result LiveData, and performs both the submit call and the profile
   * update.
   */
  private final AuthViewModel authViewModel;
  /**
   * Both observers in onCreate are scoped to this owner's lifecycle, not to this dialog being
   * shown.
   */
  private final LifecycleOwner lifeCycleOwner;

  /**
   * Role of the last button checked, 1, 2 or 3; stays 0 until one is checked, and unchecking never
   * resets it.
   */
  private int selectedRoleId;
  /**
   * Last non-null profile from the user observer; null until it first emits, and changed in place
   * on success.
   */
  private Profile user;
  /**
   * Set in onCreate and read only through requireBinding.
   */
  private AuthMelliCodeBinding binding;
  /**
   * True from this dialog's submit until it is dismissed. The view model keeps its last result and
   * outlives the dialog, so a result is this dialog's only while this is set.
   */
  private boolean submitted;

  public AuthMelliCodeDialog(final Context context,
      final AuthViewModel authViewModel, final LifecycleOwner lifeCycleOwner) {
    super(context);
    this.authViewModel = authViewModel;
    this.lifeCycleOwner = lifeCycleOwner;
  }

  /**
   * Static accessor used by the reset-background actions, which hold this dialog and need its
   * submit button; throws like requireBinding before onCreate.
   */
  public static AuthMelliCodeBinding getBinding(final AuthMelliCodeDialog dialog) {
    return dialog.requireBinding();
  }

  /**
   * submitted is set before the call so the result observer accepts the loading result that
   * follows. Token and mobile come from the user field and requireNonNull throws when either is
   * null; any exception here is printed and swallowed, so authMelliCode is not called and
   * submitted stays set.
   */
  private void submitMelliCode() {
    try {
      submitted = true;
      authViewModel.authMelliCode(String.valueOf(requireBinding().melliCodeInput.getText()),
          Objects.requireNonNull(user.getToken()),
          Objects.requireNonNull(user.getUserMobile()),
          String.valueOf(requireBinding().extraInput.getText()),
          selectedRoleId);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Checks in order: the code must be 10 or 11 characters long, else the input shows an error;
   * then some role button must be checked, else a toast appears and all three buttons get an empty
   * error marker. Only when both pass is the code submitted, so a 9-character code stops at the
   * first check even with a role chosen.
   */
  private void onSubmitClick(final View v) {
    if (String.valueOf(requireBinding().melliCodeInput.getText()).length() != 10 &&
        String.valueOf(requireBinding().melliCodeInput.getText()).length() != 11) {
      requireBinding().melliCodeInput.setError(
          "\u0634\u0646\u0627\u0633\u0647 \u0645\u0644\u06cc \u0634\u0631\u06a9\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f.");
    }
    else if (!requireBinding().roleOneButton.isChecked() && !requireBinding().roleTwoButton.isChecked() &&
        !requireBinding().roleThreeButton.isChecked()) {
      Toast.makeText(getContext(),
          "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0646\u0642\u0634 \u062e\u0648\u062f \u0631\u0627 \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u06cc\u06cc\u062f.",
          Toast.LENGTH_LONG).show();
      requireBinding().roleOneButton.setError("");
      requireBinding().roleThreeButton.setError("");
      requireBinding().roleTwoButton.setError("");
    }
    else {
      submitMelliCode();
    }
  }

  /**
   * Any change on this button, checking or unchecking, clears the markers onSubmitClick set on all
   * three buttons; only a check changes selectedRoleId.
   */
  private void onRoleThreeChecked(final CompoundButton buttonView,
      final boolean isChecked) {
    if (isChecked) {
      selectedRoleId = 3;
    }
    requireBinding().roleOneButton.setError(null);
    requireBinding().roleThreeButton.setError(null);
    requireBinding().roleTwoButton.setError(null);
  }

  /**
   * Same as onRoleThreeChecked, selecting role 2.
   */
  private void onRoleTwoChecked(final CompoundButton buttonView,
      final boolean isChecked) {
    if (isChecked) {
      selectedRoleId = 2;
    }
    requireBinding().roleOneButton.setError(null);
    requireBinding().roleThreeButton.setError(null);
    requireBinding().roleTwoButton.setError(null);
  }

  /**
   * Same as onRoleThreeChecked, selecting role 1.
   */
  private void onRoleOneChecked(final CompoundButton buttonView,
      final boolean isChecked) {
    if (isChecked) {
      selectedRoleId = 1;
    }
    requireBinding().roleOneButton.setError(null);
    requireBinding().roleThreeButton.setError(null);
    requireBinding().roleTwoButton.setError(null);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding must exist before setContentView and every listener below, since each goes
    // through requireBinding.
    binding = AuthMelliCodeBinding.inflate(LayoutInflater.from(getContext()));
    setContentView(requireBinding().getRoot());

    // Transparent window background under a white decor view padded 8 pixels at top and bottom.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    View decorView = getWindow().getDecorView();
    decorView.setBackgroundResource(android.R.color.white);
    decorView.setPadding(0, 8, 0, 8);

    // Null profiles are ignored, so user keeps its last value; a null mobile shows as empty text.
    authViewModel.getUser().observe(lifeCycleOwner, profile -> {
      if (profile != null) {
        user = profile;
        String mobile = Objects.toString(profile.getUserMobile(), "");
        requireBinding().mobileText.setText(mobile);
      }
    });

    // The role buttons only record a choice; the request is sent only from the submit click.
    requireBinding().submitButton.setOnClickListener(
        AuthMelliCodeDialog.this::onSubmitClick);
    requireBinding().roleThreeButton.setOnCheckedChangeListener(
        AuthMelliCodeDialog.this::onRoleThreeChecked);
    requireBinding().roleTwoButton.setOnCheckedChangeListener(
        AuthMelliCodeDialog.this::onRoleTwoChecked);
    requireBinding().roleOneButton.setOnCheckedChangeListener(
        AuthMelliCodeDialog.this::onRoleOneChecked);

    // Loading calls startAnimation() on the submit button. Success dismisses the dialog and saves the profile.
    // Error results are handled by code below.
    authViewModel.getAuthMelliCodeApiResult()
        .observe(lifeCycleOwner, result -> {
          // LiveData hands a new observer its current value, so a result stored before this
          // dialog's submit arrives here too and is skipped.
          if (!submitted) {
            return;
          }
          if (result instanceof ApiResult.Loading) {
            requireBinding().submitButton.startAnimation();
          }
          else if (result instanceof ApiResult.Success) {
            // Unchecked cast of the success payload; when getData returns null the user is saved
            // without changes.
            final AuthMelliCode melliCodeResult =
                ((ApiResult.Success<AuthMelliCode>) result).getData();
            // dismiss clears submitted, so any later delivery of this same result is ignored.
            dismiss();
            Toast.makeText(getContext(),
                "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",
                Toast.LENGTH_LONG).show();

            if (melliCodeResult != null) {
              user.setMelliCode(melliCodeResult.getMelliCode());
              user.setUserActive(true);
              user.setCompanyName(melliCodeResult.getCompanyName());
              user.setDibaActive(true);
            }
            // Saves the user captured by the profile observer, with the copied fields when data
            // was present.
            authViewModel.update(user);
          }
          else if (result instanceof ApiResult.GenericError) {
            final ApiResult.GenericError error =
                (ApiResult.GenericError) result;
            // Codes 400, 402, 403, 406 and 408 to 410 dismiss and show an ErrorDialog with the
            // server message; 401 and 405 dismiss and show an AuthErrorDialog that also gets the
            // entered code and extra text; any other code toasts and reverts the button so the
            // user can retry.
            if (error.getCode() != null) {
              if (error.getCode() == 403) {
                AuthMelliCodeDialog.this.dismiss();
                new ErrorDialog(getContext(),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else if (error.getCode() == 400) {
                AuthMelliCodeDialog.this.dismiss();
                new ErrorDialog(getContext(),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else if (error.getCode() == 401) {
                // The inputs are still readable after dismiss, because the binding is never
                // cleared.
                AuthMelliCodeDialog.this.dismiss();
                final Context context1 = getContext();
                new AuthErrorDialog(context1,
                    String.valueOf(requireBinding().melliCodeInput.getText()),
                    String.valueOf(requireBinding().extraInput.getText()),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else if (error.getCode() == 405) {
                AuthMelliCodeDialog.this.dismiss();
                final Context context1 = getContext();
                new AuthErrorDialog(context1,
                    String.valueOf(requireBinding().melliCodeInput.getText()),
                    String.valueOf(requireBinding().extraInput.getText()),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
                AuthMelliCodeDialog.this.dismiss();
              }
              else if (error.getCode() == 402) {
                AuthMelliCodeDialog.this.dismiss();
                new ErrorDialog(getContext(),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else if (error.getCode() == 406) {
                AuthMelliCodeDialog.this.dismiss();
                new ErrorDialog(getContext(),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else if (error.getCode() == 408) {
                AuthMelliCodeDialog.this.dismiss();
                new ErrorDialog(getContext(),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else if (error.getCode() == 409) {
                AuthMelliCodeDialog.this.dismiss();
                new ErrorDialog(getContext(),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else if (error.getCode() == 410) {
                AuthMelliCodeDialog.this.dismiss();
                new ErrorDialog(getContext(),
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a",
                    error.getMessage()).show();
              }
              else {
                // For example code 500 with message "Bad" shows "#500: Bad".
                final String message =
                    "#" + error.getCode() + ": " + error.getMessage();
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                // Hands revertAnimation() an action that restores the submit button's filled background.
                requireBinding().submitButton
                    .revertAnimation(new ResetBackgroundOnGenericErrorAction(this));
              }
            }
            else {
              // A null code is concatenated as the text "null", giving "#null: " plus the message.
              final String message =
                  "#" + error.getCode() + ": " + error.getMessage();
              Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
              requireBinding().submitButton
                  .revertAnimation(new ResetBackgroundOnGenericErrorAction(this));
            }
          }
          else if (result instanceof ApiResult.NetworkError) {
            // Network errors keep the dialog open and revert the button with their own reset
            // action.
            Toast.makeText(getContext(),
                "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                Toast.LENGTH_LONG).show();
            requireBinding().submitButton
                .revertAnimation(new ResetBackgroundOnNetworkErrorAction(this));
          }
        });
  }

  @Override
  public void dismiss() {
    // Cleared before the real dismiss so results delivered after closing are ignored and a dialog
    // shown again starts unsubmitted.
    submitted = false;
    super.dismiss();
  }

  /**
   * Throws IllegalStateException until onCreate has set the binding.
   */
  private AuthMelliCodeBinding requireBinding() {
    if (binding == null) {
      throw new IllegalStateException("_binding");
    }
    return binding;
  }
}
