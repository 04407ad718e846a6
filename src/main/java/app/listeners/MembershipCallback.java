/*
 * Fills the membership screen with the status text, card views and action button. s0 marks the
 * membership as not activated. v leaves the screen untouched unless response.a.g() holds and the
 * body is present. After that check it picks one of four outcomes: unsuccessful response status,
 * record not approved, approved but expired, or active. Each path that updates the screen installs
 * a MembershipClickListener with its own action code on the action button, so the button follows
 * the last outcome shown.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorrebex.aima.Activities.MemberShip_Act;
import com.dorrebex.aima.Model_Apis.MembershipResponse;
import com.dorrebex.aima.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.helpers.AppUtils;

public final class MembershipCallback implements Lc.g_2 {
    public final MemberShip_Act activity;

    public MembershipCallback(MemberShip_Act act) {
        this.activity = act;
    }

    @Override
    public void s0(@NonNull Lc.d_2 call, @NonNull Throwable t) {
        activity.binding.statusText.setText("Membership Not Activated");
        activity.binding.statusText.setTextColor(activity.getColor(R.color.red));
        activity.binding.actionButton.setOnClickListener(new MembershipClickListener(this, 4));

    }

    @Override
    public void v(@NonNull Lc.d_2 call, @NonNull Lc.S_2 response) {
        Object body;
        // When this check fails or the body is null, nothing on screen changes and no listener is
        // set on the action button.
        if (!response.a.g() || (body = response.b) == null) {
            return;
        }
        MembershipResponse data = (MembershipResponse) body;

        if (!data.getStatus().equalsIgnoreCase("success")) {
            activity.binding.statusText.setText("Membership Not Activated");
            activity.binding.statusText.setTextColor(activity.getColor(R.color.red));
            activity.binding.actionButton.setOnClickListener(new MembershipClickListener(this, 3));
            return;
        }

        MembershipResponse.Data e = data.getData();
        // Any record status other than Approved, compared ignoring case, is shown as the status
        // text itself; the text color is not set in this branch.
        if (!e.getStatus().equalsIgnoreCase("Approved")) {
            activity.binding.statusText.setText(e.getStatus());
            activity.binding.actionButton.setOnClickListener(new MembershipClickListener(this, 2));
            return;
        }
        int validUpTo = e.getValid_till();
        String userID = String.valueOf(e.getId());

        // Today and valid_till are compared as yyyyMMdd integers. Year, month and day are
        // zero-padded and ordered from most to least significant, so a later day always gives a
        // larger number and plain integer comparison orders the dates.
        String currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        int toDateInteger = Integer.parseInt(currentDate);
        // The comparison is strict, so a card whose valid_till equals today still counts as
        // active.
        if (validUpTo < toDateInteger) {
            activity.binding.statusText.setText("Card: ADC-2003-1401-" + userID + "\nValidity Expired. Renew Now!");
            activity.binding.statusText.setTextColor(activity.getColor(R.color.red));
            // The card is hidden only in this branch and shown only in the active one; the other
            // branches leave its visibility unchanged.
            activity.binding.membershipCard.setVisibility(View.GONE);
            activity.binding.actionButton.setOnClickListener(new MembershipClickListener(this, 0));
            return;
        }
        activity.binding.statusText.setText("Membership Activated");
        activity.binding.statusText.setTextColor(activity.getColor(R.color.green));
        activity.binding.membershipCard.setVisibility(View.VISIBLE);

        // valid_till is turned back into its yyyyMMdd string and passed to AppUtils.reformatDate
        // along with that pattern.
        String formattedDate = AppUtils.reformatDate("yyyyMMdd", String.valueOf(validUpTo));
        activity.binding.validityText.setText("Valid UpTo: " + formattedDate);
        activity.binding.cardNameText.setText(e.getName());
        activity.binding.fatherNameText.setText("Father Name: " + e.getFather_name());
        activity.binding.addressText.setText(e.getAddress());
        ((com.bumptech.glide.j) ((com.bumptech.glide.j) com.bumptech.glide.b_2.b(activity).c(activity).b(e.getImage())
                .m(activity.getDrawable(R.drawable.ic_img_load))).f(y1.l_2.f)).C(activity.binding.profileImage);
        activity.binding.cardNumberText.setText("ADC-2003-1401-" + userID);
        activity.binding.nameText.setText("Name: " + e.getName());
        String dob = AppUtils.reformatDate("yyyy-MM-dd", e.getDob());
        activity.binding.dobText.setText("DOB: " + dob);
        activity.binding.statusBadge.setBackground(activity.getDrawable(R.drawable.chips_bg_transparent));
        activity.binding.activeLayout.setVisibility(View.VISIBLE);
        activity.binding.inactiveLayout.setVisibility(View.GONE);
        activity.binding.actionButton.setOnClickListener(new MembershipClickListener(this, 1));
    }
}
