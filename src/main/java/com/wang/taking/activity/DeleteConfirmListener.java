/*
 * Confirms a deletion: it removes the owner's selectedPeople rows from people, rebinds the
 * adapter, closes the dialog, then rechecks the submit button and recomputes the total price.
 */
package com.wang.taking.activity;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final JoinAntHDActivity owner;

    DeleteConfirmListener(JoinAntHDActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface d, int id) {
        owner.people.removeAll(owner.selectedPeople);
        owner.adapter.setPeopleList(owner.people);
        d.dismiss();
        owner.clickContentLayout();
        owner.refreshActionButton();
        owner.updateTotalPrice();
    }
}
