/*
 * Keeps the chat account settings (user ID, JID, password, server host and port) and a login flag
 * in one SharedPreferences file, behind one lazily created instance per process. Callers fetch the
 * instance, store values through setConfiguration or the single setters, and later read them back
 * or test isConfigured before connecting. Each string getter returns "" when its key is absent.
 * clearAll wipes the file and then writes some of the keys back as empty strings.
 */
package briravia.hb.com.chatlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class Details{

	private static Details instance;
	public static final String PREF_NAME="chat_data";
    public static final String PREFS_J_ID = "jid"; // j_id
    public static final String PREFS_UserId = "userID"; //UserId
    public static final String PREFS_PASS = "password"; // password
    public static final String PREFS_JABBER_SERVER = "jabberServer"; // JabbServver
    public static final String PREFS_JABBER_PORT = "jabberport"; // JabbPort
    
    
    public static final String DB_NAME="chat.sqlite";
	public static final String CONTACT_DB_NAME="contact.sqlite";

	private SharedPreferences sh;
	private SharedPreferences.Editor edit;
    
    /**
     * Synchronized so that two threads cannot both see null and build two instances. Only the
     * first caller's Context is used; later Context arguments are ignored.
     */
    public synchronized static Details getInstance(Context mContext) {
      
    	if(instance==null)
            instance = new Details(mContext);

        return instance;
    }
    
    private Details(Context mContext) {
         // Mode 0 is Context.MODE_PRIVATE. The one Editor created here is shared by every setter
         // until clearAll replaces it.
         sh=mContext.getSharedPreferences(PREF_NAME, 0);
         edit=sh.edit();
    }

  //check my pereference is configuration
    
    public boolean isConfigured() {
    	// The user ID is not checked; only the JID, password, server and port must all be
    	// non-empty.
    	return (!TextUtils.isEmpty(getJid())&&!TextUtils.isEmpty(getPassword())&&
    			!TextUtils.isEmpty(getJabberServer())&&!TextUtils.isEmpty(getJabberPort()));
    }
    
    //set my configuration
    
    public void setConfiguration(String userID,String JID,String password,String server,String port)
    {
    	//call all the setter method
    	setUserID(userID);
    	setJid(JID);
    	setPassword(password);
    	setJabberServer(server);
      setJabberPort(port);
    	
    	   	
    	
    }
    
    
    //JID
    public String getJid(){
    	return (sh.getString(PREFS_J_ID, ""));
    }
    
    public void setJid(String jid){
    	// commit() writes to disk before returning, while the login flag below uses the
    	// asynchronous apply().
    	edit.putString(PREFS_J_ID, jid).commit();
    }
    
    public String getPlainJid(){
    	return getPlainJid(sh.getString(PREFS_J_ID, ""));
    }
    
    
    //userID
    
    public String getUserID(){
    	return (sh.getString(PREFS_UserId, ""));
    }
    
    public void setUserID(String userID){
    	edit.putString(PREFS_UserId, userID).commit();
    }
    
    

   // Server
    public String getJabberServer(){
    	return (sh.getString(PREFS_JABBER_SERVER, ""));
    }
    
    public void setJabberServer(String jabberserver){
    	edit.putString(PREFS_JABBER_SERVER, jabberserver).commit();
    }
    
    

  // password
    
    public String getPassword(){
    	return (sh.getString(PREFS_PASS, ""));
    }
    
    public void setPassword(String password){
    	edit.putString(PREFS_PASS, password).commit();
    }
    
    
    

 // Port
    
    public String getJabberPort(){
    	return sh.getString(PREFS_JABBER_PORT, "");
    }
    
    public void setJabberPort(String jabberport){
    	edit.putString(PREFS_JABBER_PORT, jabberport).commit();
    }
    


    // Remove all the details
    
    public void clearAll(Context mContext){
      // clear() drops every key, the login flag included, so isUserLogin reads false afterwards.
      // The preferences and the editor are then fetched again from the Context given here.
      edit.clear().commit();
      sh=mContext.getSharedPreferences(PREF_NAME, 0);
      edit=sh.edit();
	    
      // Empty strings are written back for four keys. The password is not rewritten, so its key
      // stays absent and getPassword still returns "".
      setJabberPort("");
      setJabberServer("");
      setJid("");
      setUserID("");
	

    }


    //plain Jid
    
    public String getPlainJid(String fullJID)
    {
		// Cuts at the first '@' only when it lies past index 0: "user1@server" gives "user1",
		// while "@server" or a string with no '@' comes back unchanged. A null argument throws
		// NullPointerException.
		return fullJID.indexOf("@")>0?fullJID.substring(0, fullJID.indexOf("@")):fullJID;
    		
    }
    
    //full jid with the company domain
    public String getFullJid(Context context,String plainJID)
    {
    	// The Context argument is not used.
    	return  getFullJid(plainJID);
    }
    public String getFullJid(String plainJID)
    {
    	// With "server" stored as the server, "user1" becomes "user1@server"; with no server
    	// stored the result is "user1@".
    	return plainJID+"@"+getJabberServer();
    }

    public boolean isUserLogin(){
	    return sh.getBoolean("isLogin",false);
    }

    public void setUserLogin(boolean b) {
	    edit.putBoolean("isLogin",b).apply();
    }
}
