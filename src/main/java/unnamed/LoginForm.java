/*
 * Login screen with user-name and password fields. On submit it checks that both are non-blank and
 * sends them in one packet through NetworkService. It then marks the client as waiting for login
 * and shows a dialog whose only command cancels the attempt.
 */
package unnamed;

import calrarel.CalraRel;

public final class LoginForm extends BaseScreen
{
  private Menu nameField;
  private Menu passwordField;
  public static LoginForm instance;

  static
  {
    CalraRel.classLoaded("fb");
  }

  public LoginForm()
  {
    // The newest form is published in the static instance, which staticSuperCleaningRoutine
    // clears.
    instance = this;

    this.leftCommand = new NetCommand(Strings.okLabel(), new ConnectHandler(this));
    this.title = Strings.loginTitle();
    this.nameField = ComponentFactory.createLabel(this, Strings.userNameLabel(), 0);
    this.passwordField = ComponentFactory.createLabel(this, Strings.passwordLabel(), 0);
    ComponentFactory.createLabels(this, new StringBuffer().append(Strings.statusText()).append("...").toString(), -1);
    focus(this.nameField);
    this.leftCommand = new NetCommand(Strings.okLabel(), new ConnectHandler(this));
    this.rightCommand = new NetCommand(Strings.cancelLabel(), new BackHandler(this));
  }

  protected final void submit()
  {
    // A blank or all-space field sends nothing and only moves focus to that field; the user-name
    // check runs first.
    if (this.nameField.getText().trim().equals(""))
    {
      focus(this.nameField);
      return;
    }
    if (this.passwordField.getText().trim().equals(""))
    {
      focus(this.passwordField);
      return;
    }
    String username = this.nameField.getText().trim();
    String password = this.passwordField.getText().trim();

    // Both trimmed strings go through StringEncoder and then DataCodec, user name first and
    // password second.
    Packet loginPacket = new Packet(294, 13);
    DataCodec.writeString(StringEncoder.encode(username), loginPacket);
    DataCodec.writeString(StringEncoder.encode(password), loginPacket);
    NetworkService.send(loginPacket);

    Client.getInstance().loginPending = true;
    Client.getInstance().showDialog(Strings.loggingInText(), null, null, new NetCommand(Strings.cancelLabel(), new CancelLoginAction(this)));
  }

  public static void staticClinitSuperClone()
  {
    calrarel.CalraRel.classLoaded("fb");
  }

  public static void staticSuperCleaningRoutine()
  {
    instance = null;
  }
}
