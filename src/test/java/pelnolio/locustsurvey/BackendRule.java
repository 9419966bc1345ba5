package pelnolio.locustsurvey;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.SurveyBackend;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.v2.Requests;

/**
 * Runs the backend replacement on the port that BuildConfig.BASE_URL names, with a fresh data
 * directory for each test.
 */
public class BackendRule extends ExternalResource {
    private SurveyBackend backend;
    private Path dataDir;

    @Override
    protected void before() throws Throwable {
        dataDir = Files.createTempDirectory("backend");
        backend = SurveyBackend.start(18765, dataDir, Paths.get("stubs/backend/seed.json"));
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /** The backend can no longer be reached. */
    public void stop() {
        backend.stop();
    }

    /** Users made from now on get a chat account on the XMPP server (prosody), domain chat.example. */
    public void chatAccounts() {
        backend.xmppDomain("chat.example");
    }

    /** What the backend has stored so far. */
    public JsonObject state() throws Exception {
        return JsonParser.parseString(Files.readString(dataDir.resolve("state.json"))).getAsJsonObject();
    }

    /** Registers through the app's own UserManager, which leaves the user logged in. */
    public static CurrentUser signUp(String name, String mobile, String password) {
        return App.components().getUserManager().signUp(new Requests.SignUp(name, mobile, password, password, 0.0, 0.0)).blockingGet();
    }
}
