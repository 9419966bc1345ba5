/*
 * Runs the sign-up screen: it validates name, mobile number, password and confirmation in a fixed
 * order, then sends a sign-up request that carries the stored location, and on success starts data
 * sync, sets up chat login and navigates home. onViewCreated has to run before a sign-up can
 * finish, because it assigns xmppAuthentication, which checkLoginAndNavigate reads. It also loads
 * the location used by the request. The request's subscription is kept in disposables and cleared
 * in onDestroyView. currentUser is filled by the success callback and read by startChatService
 * when the chat service is started.
 */
package pelnolio.locustsurvey.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.flurry.android.FlurryAgent
import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService
import briravia.hb.com.chatlib.utils.Details
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.app.App
import pelnolio.locustsurvey.databinding.FragmentRegisterBinding
import pelnolio.locustsurvey.location.LocationRepository
import pelnolio.locustsurvey.model.CurrentUser
import pelnolio.locustsurvey.utils.CommonUtils
import pelnolio.locustsurvey.utils.EmojiExcludeFilter
import pelnolio.locustsurvey.utils.StaticUtils
import pelnolio.locustsurvey.utils.ValidPhoneNumberChecker
import pelnolio.locustsurvey.utils.navigateSafely
import pelnolio.locustsurvey.v2.Requests
import pelnolio.locustsurvey.v2.UserManager

class RegisterFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentRegisterBinding
    /**
     * Set from the "fromSettings" argument in onCreate and stays false when that argument is
     * absent.
     */
    private var fromSettings: Boolean = false
    private lateinit var xmppAuthentication: XmppAuthentication
    private var currentUser: CurrentUser? = null
    /**
     * Resolved from the app components on first use, which happens in registerUserAPI.
     */
    private val userManager: UserManager by lazy { App.components().getUserManager() }
    /**
     * Holds the sign-up subscription so onDestroyView can drop it before the view goes away.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentRegisterBinding>(inflater, R.layout.fragment_register, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no arguments were set, so the null check guards it.
        if (arguments != null) {
            val args = requireArguments()
            if (args.containsKey("fromSettings")){
                fromSettings = args.getBoolean("fromSettings")
            }
        }
    }

    override fun initListener() {
        FlurryAgent.logEvent("eLocust3MRegisterFragment")
        binding.btnLogin.setOnClickListener(this)
        binding.btnSignup.setOnClickListener(this)
        binding.etName.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitle(resources.getString(R.string.register))
        // Must be assigned here, because the lateinit field is read later by checkLoginAndNavigate
        // after a successful sign-up.
        xmppAuthentication = XmppAuthentication.getInstance(activity)
        getMenuBtn()?.visibility = View.VISIBLE
        getBackBtn()?.visibility = View.GONE
        getNotificationBtn()?.visibility = View.INVISIBLE
        // start location
        LocationRepository.fetchLocationInfoFromInPref(activity)
        startLocation()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSignup -> {
                CommonUtils.hideKeyboard(activity)
                // The predicate trims every char up to and including space from both ends, so "
                // Ana \t" becomes "Ana"; missing text becomes "", which validation rejects.
                val name = binding.etName?.text?.toString()?.trim { it <= ' ' } ?: ""
                val mobileNumber = binding.etMobile?.text?.toString()?.trim { it <= ' ' } ?: ""
                val password = binding.etPassword?.text?.toString()?.trim { it <= ' ' } ?: ""
                val confirmPassword = binding.etConfirmPassword?.text?.toString()?.trim { it <= ' ' } ?: ""
                validateSignUp(name, mobileNumber, password, confirmPassword)
            }
            R.id.btnLogin -> {
                Navigation.findNavController(view).navigateSafely(RegisterFragmentDirections.actionGlobalLoginFragment())
            }
        }
    }

    /**
     * The first failing check shows one message, focuses its field and stops. For example, a valid
     * name and number with password "abc12" (5 chars) stops at the length check. Progress is shown
     * and the request sent only when every check passes and both passwords match.
     */
    private fun validateSignUp(name: String, mobileNumber: String, password: String, confirmPassword: String) {
        if (TextUtils.isEmpty(name)) {
            StaticUtils.showErrorMessage(activity, resources.getString(R.string.please_enter_your_name))
            binding.etName?.requestFocus()
        } else if (TextUtils.isEmpty(mobileNumber)) {
            StaticUtils.showErrorMessage(activity, resources.getString(R.string.please_enter_mobile_number))
            binding.etMobile?.requestFocus()
        } else if (!ValidPhoneNumberChecker().isValidPhoneNumberString(mobileNumber)) {
            StaticUtils.showErrorMessage(activity, resources.getString(R.string.please_enter_valid_mobile_number))
            binding.etMobile?.requestFocus()
        } else if (TextUtils.isEmpty(password)) {
            StaticUtils.showErrorMessage(activity, resources.getString(R.string.please_enter_password))
            binding.etPassword?.requestFocus()
        } else if (password.length < 6) {
            StaticUtils.showErrorMessage(activity, resources.getString(R.string.password_length_validation))
            binding.etPassword?.requestFocus()
        } else if (TextUtils.isEmpty(confirmPassword)) {
            StaticUtils.showErrorMessage(activity, resources.getString(R.string.please_enter_confirm_password))
            binding.etConfirmPassword?.requestFocus()
        } else if (!TextUtils.isEmpty(confirmPassword) && password == confirmPassword) {
            showOnlyProgress()
            registerUserAPI(name, mobileNumber, password)
        } else {
            StaticUtils.showErrorMessage(activity, resources.getString(R.string.password_and_confirm_password_must_be_same))
            binding.etPassword?.requestFocus()
        }
    }

    private fun registerUserAPI(name: String, mobileNumber: String, password: String) {
        // The password fills both password fields of the request; lat and lng are whatever
        // LocationRepository holds when the button is tapped.
        val up = Requests.SignUp(name, mobileNumber, password, password, LocationRepository.lat, LocationRepository.lng)
        val disposable = userManager.signUp(up)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                App.getInstance().analytics.register()
                currentUser = it
                App.getInstance().analytics.startSyncService("Register")
                userManager.startSync(requireContext())
                // Chat is configured only when the server returns a non-empty jid; the user's
                // login is passed as the chat password.
                if (!TextUtils.isEmpty(it.jid)) {
                    setupChatLogin("" + it.id, it.jid, it.login)
                }
                hideOnlyProgress()
                // requireView throws once the view is destroyed; clearing disposables in
                // onDestroyView keeps this callback from running after that.
                val navController = Navigation.findNavController(requireView())
                navController.navigateSafely(RegisterFragmentDirections.actionRegisterFragmentToHomeFragment())
            }, {
                hideOnlyProgress()
                // For NotAuthorizedException, the first reason is shown, or nothing when there are
                // no reasons; other errors show their message, and a null or empty message shows
                // nothing.
                val error = if (it is UserManager.NotAuthorizedException) {
                    it.reasons.ifEmpty { null }?.first()
                } else it.message
                if (!TextUtils.isEmpty(error)) {
                    StaticUtils.showErrorMessage(activity, error)
                }
            })

        disposables.add(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    private fun setupChatLogin(id: String, jid: String?, password: String?) {
        // Stores the chat id, jid, password, host and port before any connection is attempted.
        Details.getInstance(activity).setConfiguration(id, jid, password,
            "chat.example", "5222")
        checkLoginAndNavigate()
    }

    private fun checkLoginAndNavigate() {
        // Starts the chat service unless a connection already exists and is authenticated.
        if (xmppAuthentication.connection != null) {
            if (xmppAuthentication.connection.isAuthenticated) {
                // already logged in to chat, nothing to start
            } else startChatService()
        } else startChatService()
    }

    private fun startChatService() {
        // Nothing starts before the success callback has set currentUser; isAdded decides whether
        // the main activity or requireActivity, which throws when detached, starts the service.
        if (currentUser != null) {
            if (isAdded) {
                getMainActivity().startService(
                    XMPPPingAndNotificationService.getNewInstance(activity,
                        currentUser!!.id.toString()))
            } else {
                requireActivity().startService(
                    XMPPPingAndNotificationService.getNewInstance(activity,
                        currentUser!!.id.toString()))
            }
        }
    }

    companion object {
        /**
         * Puts fromSettings into the arguments bundle, which onCreate reads back into the field.
         */
        fun newInstance(fromSettings: Boolean): RegisterFragment {
            val fragment = RegisterFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromSettings", fromSettings)
            fragment.arguments = bundle
            return fragment
        }
    }
}
