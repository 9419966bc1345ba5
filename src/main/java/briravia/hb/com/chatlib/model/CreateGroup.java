package briravia.hb.com.chatlib.model;

/**
 * Group details that travel as JSON in the password field of a room invitation.
 */
public class CreateGroup {

    public CreateGroupSchema createGroupSchema;

    public static class CreateGroupSchema {
        public String groupId;
    }
}
