package per.equal.framework.config;

import java.io.Serializable;

/**
 * The signed-in user as the app config reports it.
 */
public class UserInfo implements Serializable {

    private String userId;
    private String userName;
    private String avatar;

    public UserInfo() {
    }

    public UserInfo(String userId, String userName, String avatar) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
