package company.ui.view.activity;

/**
 * Hilt field-injection entry point for AddDriverActivity.
 */
public interface AddDriverActivity_GeneratedInjector {
  void injectAddDriverActivity(AddDriverActivity addDriverActivity);
}
