/*
 * Shows the login screen, checks the entered mobile number and password, and signs in through the
 * UserManager. A tap on the login button goes through onClick, then validateLogin, then
 * authenticateLogin. On success it stores the user, records the login time, starts data sync,
 * configures the chat service and starts it if needed, sends the location and navigates home. The
 * sign-in stream works on the io scheduler and delivers on the main thread, and it is held in
 * disposables, which onDestroyView clears. currentUser must be set before setupChatLogin runs,
 * because startChatService reads it.
 */
package pelnolio.locustsurvey.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.flurry.android.FlurryAgent
import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService
import briravia.hb.com.chatlib.utils.Details
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.api.WSClient
import pelnolio.locustsurvey.app.App
import pelnolio.locustsurvey.databinding.FragmentLoginBinding
import pelnolio.locustsurvey.location.LocationRepository
import pelnolio.locustsurvey.model.CurrentUser
import pelnolio.locustsurvey.utils.CommonUtils
import pelnolio.locustsurvey.utils.navigateSafely
import pelnolio.locustsurvey.utils.PopUtils
import pelnolio.locustsurvey.utils.StaticUtils
import pelnolio.locustsurvey.utils.ValidPhoneNumberChecker
import pelnolio.locustsurvey.v2.UserManager

class LoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Set only in the sign-in success callback; while it is null, startChatService does nothing.
     */
    private var currentUser: CurrentUser? = null

    /**
     * Obtained in onViewCreated; setupChatLogin reads its connection to decide whether to start
     * the chat service.
     */
    private lateinit var xmppAuthentication: XmppAuthentication

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        DataBindingUtil.inflate<FragmentLoginBinding>(
            inflater,
            R.layout.fragment_login,
            container,
            false
        ).also {
            binding = it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentToolBar(true)

        xmppAuthentication = XmppAuthentication.getInstance(activity)

        startLocation()

        updateTitle(resources.getString(R.string.login))
        menuBtn.visibility = View.VISIBLE
        backBtn.visibility = View.GONE
        notificationBtn.visibility = View.INVISIBLE

    }

    override fun initListener() {
        FlurryAgent.logEvent("eLocust3MLoginFragment")
        binding.btnLogin.setOnClickListener(this)
        binding.tvforgotPassword.setOnClickListener(this)
        binding.btnRegister.setOnClickListener(this)
    }

    //handle click listener
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRegister -> {
                Navigation.findNavController(view).navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())

            }
            R.id.btnLogin -> {
                CommonUtils.hideKeyboard(activity)

                // The trim predicate strips every character up to and including a space from both
                // ends, so control characters go too; null text becomes an empty string, which
                // validation then reports as missing.
                var mobile = if(binding.txtMobile.text == null) ""
                else binding.txtMobile.text.toString().trim { it <= ' ' }

                var password = if(binding.txtPassword.text == null) ""
                else binding.txtPassword.text.toString().trim { it <= ' ' }

                validateLogin(mobile, password)
            }
        }

    }

    //Validate login
    private fun validateLogin(
        mobile: String,
        password: String
    ) {

        //Validate mobile
        if (TextUtils.isEmpty(mobile)) {
            // Checks run in a fixed order (empty mobile, invalid mobile, empty password); only the
            // first failure shows its message and focuses its field, and sign-in starts only when
            // all checks pass.
            PopUtils.showErrorMessage(
                activity,
                resources.getString(R.string.please_enter_mobile_number)
            )
            binding.txtMobile.requestFocus()
        } else if (!ValidPhoneNumberChecker().isValidPhoneNumberString(mobile)) {
            PopUtils.showErrorMessage(
                activity,
                resources.getString(R.string.please_enter_valid_mobile_number)
            )
            binding.txtMobile.requestFocus()
        } else if (TextUtils.isEmpty(password)) {
            PopUtils.showErrorMessage(
                activity,
                resources.getString(R.string.please_enter_password)
            )
            binding.txtPassword.requestFocus()
        } else {
            //Call authenticateLogin method
            authenticateLogin(mobile, password)
        }
    }

    /**
     * Lazy, so the App component is looked up on first use rather than when the fragment is
     * constructed.
     */
    private val userManager by lazy {
        App.components().getUserManager()
    }

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so a recreated view
     * can add new ones.
     */
    private val disposables = CompositeDisposable()

    //Authenticate login
    private fun authenticateLogin(
        mobile: String,
        password: String
    ) {

        // The sign-in runs on an io thread, and both callbacks run on the main thread because they
        // touch views, preferences and navigation.
        val disposable = userManager.signIn(mobile, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({user ->
                App.getInstance().analytics.login()
                // Stored before setupChatLogin, whose startChatService call reads currentUser.
                this.currentUser = user

                // Stored as epoch milliseconds under "login_time" in the private "PREF"
                // preferences.
                requireActivity().getSharedPreferences("PREF", Context.MODE_PRIVATE)
                    .edit().putLong("login_time", System.currentTimeMillis()).apply()

                //Start syncing all the data
                App.getInstance().analytics.startSyncService("login")
                userManager.startSync(requireContext())

                //Start Chat service
                if (!TextUtils.isEmpty(user.jid)) {
                    setupChatLogin(
                        user.id.toString(),
                        user.jid,
                        user.login
                    )
                }

                //Update location
                callUpdateUserCurrentLocation()

                // If the fragment is no longer added, sync, chat and the location update have
                // still started, but navigation is skipped.
                if (isAdded) {

                    //Login Completed.... move to home screen
                    val navController: NavController = Navigation.findNavController(
                        requireActivity(), R.id.nav_host_fragment
                    )

                    navController.navigateSafely(
                        LoginFragmentDirections.actionLoginFragmentToHomeFragment()
                    )
                }
            }, { throwable ->
                hideOnlyProgress()
                // NotAuthorizedException gives its first reason, or null if it has none; any other
                // error gives its own message. For example, reasons ["Invalid password",
                // "Blocked"] show "Invalid password".
                val message: String? = when(throwable){
                    is UserManager.NotAuthorizedException -> {
                        if (throwable.reasons.isEmpty()) null else throwable.reasons.first()
                    }
                    else -> throwable.message
                }
                // A null or empty message shows nothing; the progress indicator has already been
                // hidden.
                if(!TextUtils.isEmpty(message)){
                    StaticUtils.showErrorMessage(activity, message)
                }
            })
        disposables.add(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    private fun setupChatLogin(
        chatId: String,
        jid: String?,
        chatPassword: String?
    ) {
        // The chat configuration is always stored. The service is started here unless a
        // connection already exists and is authenticated.
        Details.getInstance(activity)
            .setConfiguration(chatId, jid, chatPassword, "chat.example", "5222")
        // The service starts when there is no connection or the connection is not authenticated;
        // an existing authenticated connection is left as it is.
        if (xmppAuthentication.connection == null || !xmppAuthentication.connection.isAuthenticated) {
            startChatService()
        }
    }

    //Start chat service after login
    private fun startChatService() {
        // Both branches start the same service intent, built from the user id as a string; they
        // differ only in which activity reference starts it.
        currentUser?.let {
            if (isAdded) {
                getMainActivity().startService(
                    XMPPPingAndNotificationService.getNewInstance(
                        activity, it.id.toString()
                    )
                )
            } else {
                requireActivity().startService(
                    XMPPPingAndNotificationService.getNewInstance(
                        activity, it.id.toString()
                    )
                )
            }
        }
    }

    //Call update location API
    private fun callUpdateUserCurrentLocation() {
        // The location is sent only when there is a network connection and the UserManager reports
        // the user as authorized, using the coordinates LocationRepository currently holds.
        if (WSClient.checkInternetConnection(activity)) {

            if(userManager.isAuthorized()){
                userManager.updateMyLocation(LocationRepository.lat, LocationRepository.lng)
            }
        }
    }

}
