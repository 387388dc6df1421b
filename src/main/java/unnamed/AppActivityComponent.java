package unnamed;

import company.ui.view.activity.AccountsManagementActivity_GeneratedInjector;
import company.ui.view.activity.AddDriverActivity_GeneratedInjector;
import company.ui.view.activity.DetailsRedressActivity_GeneratedInjector;
import company.ui.view.activity.FormAdminActivity_GeneratedInjector;
import company.ui.view.activity.LoginActivity_GeneratedInjector;
import company.ui.view.activity.MainActivity_GeneratedInjector;
import company.ui.view.activity.OtpActivity_GeneratedInjector;
import company.ui.view.activity.SplashActivity_GeneratedInjector;
import company.ui.view.activity.WalletActivity_GeneratedInjector;
import company.ui.view.activity.WebViewActivity_GeneratedInjector;

/**
 * One component type implements every listed activity injector, so all these activities are
 * injected from the same component. Each new injected activity needs its generated injector added
 * to this list.
 */
public abstract class AppActivityComponent implements
        AccountsManagementActivity_GeneratedInjector,
        AddDriverActivity_GeneratedInjector,
        DetailsRedressActivity_GeneratedInjector,
        FormAdminActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        OtpActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        WalletActivity_GeneratedInjector,
        WebViewActivity_GeneratedInjector,
        ActivityInjectable,
        zu.a,
        BackPressHandler.EntryPoint,
        Savable {
}
