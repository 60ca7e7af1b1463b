package com.xm.resume_writing.bean;

/**
 * The server's answer on login and on the user query: code 1 with the user, otherwise the message
 * in result.
 */
public class UserLoginBean {

    private int code;
    private String result;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String userTelephone;
        private int userNumber;
        private int vip;

        public int getId() {
            return id;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public int getUserNumber() {
            return userNumber;
        }

        public int getVip() {
            return vip;
        }
    }
}
