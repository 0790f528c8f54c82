/*
 * Manages the outgoing mail (SMTP) settings panel. createView builds the panel and wires listeners
 * and validators; refreshData binds each control to the send protocol settings from the mailbox
 * provider and then syncs enabled states; a test button runs an SMTP connection test in a dialog
 * and reports the result. The view field is set in createView, so refreshData, updateEnabledStates
 * and testConnection need it to have run first. Static accessors let the separate listener and
 * validation classes reach private members.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.Bindings;
import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.controllers.TestEmailSMTPElementalOperation;
import com.calnobex.commons.io.email.data.MailBoxSettings;
import com.calnobex.commons.io.email.data.POP3ProtocolSettings;
import com.calnobex.commons.io.email.data.ProtocolSettings;
import com.calnobex.commons.io.email.data.SMTPProtocolSettings;
import com.calnobex.commons.io.email.data.providers.MailBoxSettingsInfoProvider;
import com.calnobex.commons.io.email.util.MailStringKey;
import com.calnobex.commons.io.email.util.MailUtil;
import com.calnobex.commons.validation.NotEmptyValidation;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import javax.swing.JOptionPane;

public class SendMailSettingsController
    extends PanelController {
  private SendMailSettingsPanel view;
  /**
   * Passed to the panel constructor; the public constructor always uses true.
   */
  private final boolean useDefaults;

  public SendMailSettingsController() {
    this(true);
  }
  
  protected SendMailSettingsController(boolean useDefaults) {
    this.useDefaults = useDefaults;
  }

  @Override
  protected LocalizedPanel createView() {
    view = new SendMailSettingsPanel(useDefaults);

    // One listener serves all three controls that can change which fields are enabled.
    UpdateStatesActionListener updateListener = new UpdateStatesActionListener(this);

    view.getRequireAuthCheckBox().addActionListener(updateListener);
    view.getUsePop3SettingsButton().addActionListener(updateListener);
    view.getUseCustomSettingsButton().addActionListener(updateListener);
    // Host is always required; username and password get a conditional check that is given this
    // controller.
    validators.addValidator(view.getHostField(), new NotEmptyValidation(null));
    validators.addValidator(view.getUsernameField(), new ConditionalNotEmptyValidation(this, null));
    validators.addValidator(view.getPasswordField(), new ConditionalNotEmptyValidation(this, null));

    view.getTestButton().addActionListener(new TestConnectionActionListener(this));

    return view;
  }

  /**
   * Example: auth checked with custom settings selected enables all four username and password
   * controls; auth checked with POP3 settings selected enables only the two radio buttons; auth
   * unchecked disables all six.
   */
  private void updateEnabledStates() {
    boolean enableAuth = view.getRequireAuthCheckBox().isSelected();
    view.getUsePop3SettingsButton().setEnabled(enableAuth);
    view.getUseCustomSettingsButton().setEnabled(enableAuth);
    enableAuth = enableAuth && view.getUseCustomSettingsButton().isSelected();
    view.getUsernameLabel().setEnabled(enableAuth);
    view.getUsernameField().setEnabled(enableAuth);
    view.getPasswordLabel().setEnabled(enableAuth);
    view.getPasswordField().setEnabled(enableAuth);
  }

  @Override
  protected void initController() throws Exception {}

  @Override
  public void collectData() {}

  @Override
  protected void refreshData() {
    SMTPProtocolSettings settings = getProvider(MailBoxSettingsInfoProvider.class)
        .getMailBoxSettings().getSendProtocolSettings();
    // The settings object is fetched on each refresh, so the controls are bound to the one the
    // provider returns now.
    Bindings.bind(view.getHostField(), settings, ProtocolSettings.PROPERTY_HOST);
    Bindings.bind(view.getPortField(), settings, (RecordBeanField) ProtocolSettings.PROPERTY_PORT);
    Bindings.bind(view.getUsernameField(), settings, ProtocolSettings.PROPERTY_USERNAME);
    Bindings.bind(view.getPasswordField(), settings, ProtocolSettings.PROPERTY_PASSWORD);
    Bindings.bind(view.getUseSslCheckBox(), settings, ProtocolSettings.PROPERTY_USE_SSL);
    Bindings.bind(view.getRequireAuthCheckBox(), settings, SMTPProtocolSettings.PROPERTY_REQUIRE_AUTH);
    Bindings.bind(view.getPop3BeforeSmtpCheckBox(), settings, SMTPProtocolSettings.PROPERTY_AUTH_POP3_BEFORE_SMTP);
    // Both radio buttons bind to the same boolean property, one for TRUE and one for FALSE, so
    // choosing one sets the flag and the other reflects the opposite.
    Bindings.bind(view.getUsePop3SettingsButton(), settings, SMTPProtocolSettings.PROPERTY_USE_POP3_SETTINGS,
            Boolean.TRUE);
    Bindings.bind(view.getUseCustomSettingsButton(), settings, SMTPProtocolSettings.PROPERTY_USE_POP3_SETTINGS,
            Boolean.FALSE);

    // Run after binding so the enabled states match the values just loaded.
    updateEnabledStates();
  }

  private void testConnection() {
    MailBoxSettings mailBoxSettings = getProvider(MailBoxSettingsInfoProvider.class).getMailBoxSettings();
    SMTPProtocolSettings sendProtocolSettings = mailBoxSettings.getSendProtocolSettings();
    POP3ProtocolSettings receiveProtocolSettings = mailBoxSettings.getReceiveProtocolSettings();

    SingleOperationDialogController controller = createDialog(SingleOperationDialogController.class);

    LinkAssistantProject project = getProvider(ProjectProvider.class).getProject();
    String email = MailUtil.getEmail(project.getContactName(), project.getContactEmail());
    // Both send and receive settings go to the operation, along with an address built from the
    // project's contact name and email.
    TestEmailSMTPElementalOperation operation = new TestEmailSMTPElementalOperation(sendProtocolSettings,
        receiveProtocolSettings, email);
    controller.show(operation);

    // The outcome is read once show returns; the message uses a warning icon when the test failed
    // and an information icon otherwise.
    boolean isSuccess = operation.isTestConnectionResult();

    JOptionPane.showMessageDialog(view, operation.getTestConnectionMessage(),
                                            new MailStringKey("").getString(),
        isSuccess ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE);
  }

  // Accessors used by the listener and validation classes.
  static void refreshEnabledStates(SendMailSettingsController controller) {
    controller.updateEnabledStates();
  }

  static SendMailSettingsPanel viewOf(SendMailSettingsController controller) {
    return controller.view;
  }

  static void runConnectionTest(SendMailSettingsController controller) {
    controller.testConnection();
  }
}
