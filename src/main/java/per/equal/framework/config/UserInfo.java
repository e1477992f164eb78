/*
 * Carries a user's id and avatar, and AppConfig builds one from the config reply. The id has no
 * setter and stays as constructed, while the avatar can be replaced.
 */
package per.equal.framework.config;

import java.io.Serializable;

/**
 * The signed-in user as the app config reports it.
 */
public class UserInfo implements Serializable {

    private String userId;
    private String avatar;

    public UserInfo(String userId, String avatar) {
        this.userId = userId;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
