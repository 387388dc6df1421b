package company.ui.view.activity;

/**
 * Hilt calls this to inject fields into a WalletActivity instance.
 */
public interface WalletActivity_GeneratedInjector {
    void injectWalletActivity(WalletActivity walletActivity);
}
