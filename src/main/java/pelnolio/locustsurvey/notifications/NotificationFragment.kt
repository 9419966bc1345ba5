/*
 * Shows the user's notifications in a RecyclerView and tracks the newest one the user has seen. In
 * onStart it subscribes to App.getInstance().notifications and then asks for a refresh. Each
 * emitted state replaces the adapter content: notification rows, or a single Empty, Loading or
 * Failure placeholder. Swipe-to-refresh and the Failure row's retry text also call refresh.
 * Results from any refresh arrive only through the onStart subscription, and onStop ends that
 * subscription.
 */
package pelnolio.locustsurvey.notifications

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.adapter.DeclarativeAdapter
import pelnolio.locustsurvey.adapter.TypeAdapter
import pelnolio.locustsurvey.app.App
import pelnolio.locustsurvey.database.NotificationTable
import pelnolio.locustsurvey.databinding.FullScreenTextBinding
import pelnolio.locustsurvey.databinding.LoadingFullScreenBinding
import pelnolio.locustsurvey.databinding.NotificationItemBinding
import pelnolio.locustsurvey.databinding.ScreenGenericListBinding
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException
import pelnolio.locustsurvey.fragment.BaseFragment
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.user.LogoutHelper
import pelnolio.locustsurvey.utils.Empty
import pelnolio.locustsurvey.utils.Failure
import pelnolio.locustsurvey.utils.Loading
import pelnolio.locustsurvey.utils.Success

class NotificationFragment : BaseFragment() {

    override fun initListener() {}

    /**
     * Set in onCreateView and used from onViewCreated on, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenGenericListBinding
    /**
     * onStop clears this rather than disposing it, so the same container can take a new
     * subscription on the next onStart. A disposed CompositeDisposable would dispose anything
     * added to it afterwards at once.
     */
    val disposable = CompositeDisposable()

    /**
     * Picks a row layout by item class: notifications, or a single Empty, Loading or Failure
     * placeholder row.
     */
    val adapter = DeclarativeAdapter(arrayOf(
            TypeAdapter(
                    NotificationTable::class.java,
                    { parent -> NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                    { d, b ->
                        b.title.text = d.title
                        // The body is parsed as HTML in legacy mode, so markup such as links and
                        // bold text renders as styled text.
                        b.content.text = HtmlCompat.fromHtml(d.body, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // Without LinkMovementMethod, links in the parsed HTML would show but
                        // would not respond to taps.
                        b.content.movementMethod = LinkMovementMethod.getInstance()
                    }
            ),
            TypeAdapter(
                    Empty::class.java,
                    { parent -> FullScreenTextBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                    { _, b ->
                        b.text.text = getString(R.string.you_have_no_notifications)
                    }
            ),
            TypeAdapter(
                    Loading::class.java,
                    { parent -> LoadingFullScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                    { _, _ ->
                        // no action
                    }
            ),
            TypeAdapter(
                    Failure::class.java,
                    { parent -> FullScreenTextBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                    { _, b ->
                        b.text.text = getString(R.string.retry)
                        // Tapping retry only requests a reload. The new state reaches the list
                        // through the subscription made in onStart.
                        b.text.setOnClickListener {
                            App.getInstance().notifications.refresh(App.getInstance().authenticatedApi)
                        }
                    }
            )
    ))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenGenericListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once. Progress is shown only if the source emits a
            // Loading state, which becomes the full-screen loading row.
            binding.swipeRefreshLayout.isRefreshing = false
            try {
                App.getInstance().notifications.refresh(App.getInstance().authenticatedApi)
            } catch (e: UserNotLoggedInException) {
                LogoutHelper(activity).logoutUser(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscription is made before refresh is requested below, so the handler is in place
        // for the results. observeOn moves emissions to the main thread because the adapter and
        // views may only be changed there.
        disposable.add(
                App.getInstance().notifications.get()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { data ->
                            when (data) {
                                is Success -> {
                                    if (data.content.isNotEmpty()) {
                                        // set the most recent notification seen
                                        val mostRecentNotification = data.content.first().dateTime
                                        UserPreferences.getInstance(context).setMostRecentNotificationSeen(mostRecentNotification)

                                        adapter.content = data.content
                                    } else {
                                        // An empty success becomes one Empty placeholder, which
                                        // shows the no-notifications text instead of a blank list.
                                        adapter.content = listOf(Empty())
                                    }
                                }
                                is Failure -> adapter.content = listOf(data)
                                is Loading -> adapter.content = listOf(data)
                            }
                        }
        )
        // A refresh runs on every start. If refresh throws UserNotLoggedInException, the user is
        // logged out through LogoutHelper with false.
        try {
            App.getInstance().notifications.refresh(App.getInstance().authenticatedApi)
        } catch (e: UserNotLoggedInException) {
            LogoutHelper(activity).logoutUser(false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the subscription here means no emissions update the adapter while the fragment
        // is not visible.
        disposable.clear()
    }
}
