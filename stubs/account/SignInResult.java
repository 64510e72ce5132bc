// Stand-in for Firebase Auth's sign-in result.
package account;

public class SignInResult {
    private final AccountUser user;
    private final String providerId;

    public SignInResult(AccountUser user, String providerId) {
        this.user = user;
        this.providerId = providerId;
    }

    public AccountUser getUser() {
        return user;
    }

    public String getProviderId() {
        return providerId;
    }
}
