/*
 * Serializable chat user record holding a jid, name and email, plus a selection flag that starts
 * false.
 */
package briravia.hb.com.chatlib.model;

import java.io.Serializable;

public class User implements Serializable {

    public boolean isSelected = false;
    public String jid;
    public String Name;
    public String Email;

    public User() {
    }

    public User(String email, String jid, String name) {
        Email = email;
        this.jid = jid;
        Name = name;
    }
}
