/*
 * Builds a DeclarativeAdapter that shows standard and advanced locust surveys in one list, using
 * the same row layout for both. Each TypeAdapter inflates ItemLocustSurveyBinding and fills the
 * location, country and date labels. It then sets a sync icon tinted by upload state and forwards
 * row taps to the SurveyItemClicked listener. Callers pass the listener once, then give surveys to
 * the returned adapter through its content property.
 */
package pelnolio.locustsurvey.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.database.LocustSurveyTable
import pelnolio.locustsurvey.databinding.ItemLocustSurveyBinding
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.UploadStatus
import pelnolio.locustsurvey.sharedpreference.UserPreferences

class SurveysAdapter {

    /**
     * Both bind functions capture the listener, so it is kept for as long as the returned adapter
     * lives.
     */
    fun buildSurveyAdapter(listener: SurveyItemClicked): DeclarativeAdapter {
        // Each class given here must be the exact runtime class of its items, because
        // DeclarativeAdapter matches items on javaClass.
        return DeclarativeAdapter(arrayOf(
            TypeAdapter(
                LocustSurveyTable::class.java,
                { parent: ViewGroup -> ItemLocustSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                { standardSurvey: LocustSurveyTable, binding: ItemLocustSurveyBinding ->

                    binding.root.resources.apply {
                        // Inside apply, getString and getColor resolve against the row's
                        // Resources. Each label is built as the caption, then " : ", then the
                        // survey field.
                        binding.tvLocationName.text =
                            getString(R.string.location) + " : " + standardSurvey.locationName
                        binding.tvCountryName.text =
                            getString(R.string.country) + " : " + standardSurvey.country
                        binding.tvSurveyDate.text =
                            getString(R.string.date) + " : " + standardSurvey.locustDate

                        // Both branches set both the icon and the tint, because a recycled row
                        // still holds whatever icon and tint it was last bound with.
                        if (standardSurvey.isOnline) {
                            binding.ivSync.setImageResource(R.drawable.ic_synced)
                            ImageViewCompat.setImageTintList(
                                binding.ivSync,
                                ColorStateList.valueOf(
                                    getColor(
                                        R.color.colorPrimaryDark
                                    )
                                )
                            )
                        } else {
                            binding.ivSync.setImageResource(R.drawable.ic_not_synced)
                            ImageViewCompat.setImageTintList(
                                binding.ivSync,
                                ColorStateList.valueOf(
                                    getColor(
                                        R.color.npp_red
                                    )
                                )
                            )
                        }
                        // The listener is replaced on every bind, so a recycled row reports the
                        // survey it now shows rather than an earlier one.
                        binding.llMain.setOnClickListener {
                            listener.onStandardSurveyClicked(standardSurvey)
                        }
                    }
                }
            ),
            TypeAdapter(
                AdvancedLocustSurvey::class.java,
                { parent: ViewGroup -> ItemLocustSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                { advancedSurvey: AdvancedLocustSurvey, binding: ItemLocustSurveyBinding ->

                    binding.root.resources.apply {
                        binding.tvLocationName.text =  getString(R.string.location) + " : " +advancedSurvey.locationName
                        // The country comes from the user's stored preference, not from the
                        // survey, so it is read again from UserPreferences on each bind.
                        binding.tvCountryName.text = getString(R.string.country) + " : " +
                                UserPreferences.getInstance(binding.root.context).userCountry

                        binding.tvSurveyDate.text =
                            getString(R.string.date) + " : " + advancedSurvey.dateTime


                        // Only UploadStatus.Done counts as synced; any other upload state gets the
                        // not-synced icon with the npp_red tint.
                        if (advancedSurvey.uploadState==UploadStatus.Done) {
                            binding.ivSync.setImageResource(R.drawable.ic_synced)
                            ImageViewCompat.setImageTintList(
                                binding.ivSync,
                                ColorStateList.valueOf(
                                    getColor(
                                        R.color.colorPrimaryDark
                                    )
                                )
                            )
                        } else {
                            binding.ivSync.setImageResource(R.drawable.ic_not_synced)
                            ImageViewCompat.setImageTintList(
                                binding.ivSync,
                                ColorStateList.valueOf(
                                    getColor(
                                        R.color.npp_red
                                    )
                                )
                            )
                        }
                        // As with standard rows, rebinding replaces this listener, so taps always
                        // report the advanced survey the row currently shows.
                        binding.llMain.setOnClickListener {
                            listener.onAdvancedSurveyClicked(advancedSurvey)
                        }
                    }
                }
            )
            ))
    }
}
