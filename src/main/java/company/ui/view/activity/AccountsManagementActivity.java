/*
 * Shows the company's accounts and lets the signed-in user switch or remove the others. The stored
 * profile, observed through AuthViewModel, starts the first load once it has a national id. Each
 * accounts result replaces the whole list, and every successful action result triggers a fresh
 * load, so rows always show the server's state rather than a local edit. The adapter reads the
 * shared accounts list and profile directly.
 */
package company.ui.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.dataModel.Account;
import company.ui.viewModel.AuthViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The company's accounts (getListDiba): each user signed in for it, with the actions the server offers on another
 * user's account: activate or deactivate it (setActiveDiba) and remove it from the company (deleteDiba). The
 * signed-in user's own row has no actions.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public final class AccountsManagementActivity extends Hilt_AccountsManagementActivity {
    /**
     * Owned by the activity and read by the adapter; replaced wholesale on each successful load.
     */
    private final List<Account> accounts = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private AuthViewModel viewModel;
    /**
     * Set by the user observer before any load; load and the adapter's bind both dereference it.
     */
    private Profile profile;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_management);
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        empty = findViewById(R.id.accounts_empty);
        RecyclerView list = findViewById(R.id.accounts_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.accounts_back).setOnClickListener(view -> finish());
        // Runs on every change of the stored profile: null does nothing, a profile without a
        // national id shows the empty view and skips the request, and any other profile reloads.
        viewModel.getUser().observe(this, user -> {
            profile = user;
            if (user != null && user.getMelliCode() == null) {
                Toast.makeText(this, "ابتدا هویت شرکت را تایید کنید", Toast.LENGTH_SHORT).show();
                empty.setVisibility(View.VISIBLE);
            } else if (user != null) {
                load();
            }
        });
        // Any result that is not Success, Loading included, goes to showError, which ignores
        // everything but the two error types.
        viewModel.getAccountsApiResult().observe(this, result -> {
            if (result instanceof ApiResult.Success) {
                List<Account> page = ((ApiResult.Success<List<Account>>) result).getData();
                accounts.clear();
                if (page != null) {
                    accounts.addAll(page);
                }
                // The whole list was replaced, so every row is rebound rather than a range.
                adapter.notifyDataSetChanged();
                empty.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                showError(result);
            }
        });
        viewModel.getAccountActionApiResult().observe(this, result -> {
            if (result instanceof ApiResult.Success) {
                // Reloads instead of flipping the row locally, so the toggle text matches what the
                // server now holds.
                load();
            } else {
                showError(result);
            }
        });
    }

    private void load() {
        // The offset is always 0, so only the first page the server returns is shown.
        viewModel.getAccounts(profile.getMelliCode(), profile.getUserMobile(), profile.getToken(), 0);
    }

    private void showError(ApiResult<?> result) {
        if (result instanceof ApiResult.GenericError) {
            ApiResult.GenericError error = (ApiResult.GenericError) result;
            Toast.makeText(this, "#" + error.getCode() + ": " + error.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (result instanceof ApiResult.NetworkError) {
            Toast.makeText(this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
        }
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Account account = accounts.get(position);
            ((TextView) holder.itemView.findViewById(R.id.account_name)).setText(account.getName());
            ((TextView) holder.itemView.findViewById(R.id.account_mobile)).setText(account.getMobile());
            Button toggle = holder.itemView.findViewById(R.id.account_toggle);
            Button delete = holder.itemView.findViewById(R.id.account_delete);
            // A row is the user's own when its device token equals the profile's token; a null
            // device token never counts as own.
            boolean own = account.getDeviceToken() != null && account.getDeviceToken().equals(profile.getToken());
            toggle.setVisibility(own ? View.GONE : View.VISIBLE);
            delete.setVisibility(own ? View.GONE : View.VISIBLE);
            // Labels the action a click would take, so an active account offers deactivate.
            toggle.setText(account.isActive() ? R.string.deactivate : R.string.activate);
            // Listeners are set on every bind because holders are reused; each one captures the
            // account at this position.
            toggle.setOnClickListener(view -> viewModel.setActive(profile, account, !account.isActive()));
            delete.setOnClickListener(view -> viewModel.deleteAccount(profile, account));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }
    }
}
