package com.belnolia.rontikeky.myacademic.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belnolia.rontikeky.myacademic.feature.home.HomeFragment
import com.belnolia.rontikeky.myacademic.feature.profile.ProfileRevampFragment
import com.belnolia.rontikeky.myacademic.feature.ticket.TicketFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileclassbooking.ProfileClassesFragment
import com.belnolia.rontikeky.myacademic.fragment.BookingConfirmationFragment

/**
 * The five pages of the main screen, in the order of the bottom navigation items:
 * home, tickets, classes, payments and profile.
 */
class MainPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> TicketFragment()
            2 -> ProfileClassesFragment()
            3 -> BookingConfirmationFragment()
            else -> ProfileRevampFragment()
        }
    }

    override fun getCount(): Int {
        return 5
    }
}
