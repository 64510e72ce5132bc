// Stand-in for a Firebase Auth user.
package account;

public class AccountUser {
    private final String app;
    private final String uid;

    public AccountUser(String app, String uid) {
        this.app = app;
        this.uid = uid;
    }

    public String getApp() {
        return app;
    }

    public String getUid() {
        return uid;
    }
}
