/*
 * Lists the user's bound bank cards, each row with a button that opens a confirmation dialog
 * showing the card's last four digits. Confirming sends an unbind request through Retrofit. On
 * status "200" the card is removed from the shared list, the rows are redrawn, and
 * refreshBankCardStatus reloads the user through an RxJava call so the user's bank-card flag
 * matches the server. Each holder keeps the card it last bound, so the dialog and the request act
 * on the card shown in that row.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.model.UserInfo;
import app.dialog3.MessageDialog;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.BankCardViewHolder> {

  private LayoutInflater inflater;
  /**
   * The very list passed to the constructor; unbinding removes from it, so the caller sees the
   * removal too.
   */
  List cards;
  Context context;
  /**
   * The id and token sent with both requests; its bank-card flag is rewritten after a successful
   * unbind.
   */
  private User user;

  public BankCardListAdapter(Context context, User user, List cards) {
    this.cards = cards;
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.user=user;
  }



  @Override
  public void onBindViewHolder(BankCardViewHolder holder, int position) {
    // Skips binding if the position is past the end of the list, leaving that row's views as they
    // were.
    if (position < cards.size()) {
      BankCard bankCard = (BankCard) cards.get(position);
      Glide.with(context).load(bankCard.getLogo()).centerCrop().into(holder.logoImage);
      holder.bankNameText.setText(bankCard.getBankName());
      holder.natureText.setText(bankCard.getNature());
      holder.cardNumberText.setText(bankCard.getCardNumber());
      // Hands the card to the holder so the unbind button acts on this row's card and not on an
      // earlier binding.
      holder.setCard(bankCard);
    }
  }

  /**
   * 更新银行卡状态
   */
  final void refreshBankCardStatus() {
    // The request runs on the io scheduler and results arrive on the main thread, so the user
    // update and the error toast happen on the UI thread.
    InterfaceManager.getInstance().getApiInterface().getUser(user.getId(), user.getToken())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseObserver() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          // Only status "200" updates the flag, copied from the returned user info's getIs_bank;
          // any other status is ignored without a message.
          public void handleResponse(ResponseEntity entity) {
            if ("200".equals(entity.getStatus())) {
              user.setHasBankCard(((UserInfo) entity.getData()).getIs_bank());
            }
          }

          @Override
          public void onNext(Object responseEntity) {
            handleResponse((ResponseEntity) responseEntity);
          }

          @Override
          public void onError(Throwable e) {
            // Any network or parsing error only shows a toast; the user's flag keeps its previous
            // value.
            AppDialogs.showToast(context, "数据更新失败");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_bank_card, parent, false);
    return new BankCardViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return cards == null ? 0 : cards.size();
  }

  class BankCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;
    public TextView bankNameText;
    public TextView natureText;
    public TextView cardNumberText;
    private BankCard card;

    public BankCardViewHolder(View itemView) {
      super(itemView);
      // These two views are found by numeric resource id rather than by R name.
      logoImage = (ImageView) itemView.findViewById(2131297405);
      bankNameText = (TextView) itemView.findViewById(2131299183);
      natureText = (TextView) itemView.findViewById(R.id.nature_text);
      cardNumberText = (TextView) itemView.findViewById(R.id.card_number_text);
      itemView.findViewById(R.id.button).setOnClickListener(this::showUnbindDialog);
    }

    private void showUnbindDialog(View v) {

      // The title shows the last four characters of the card number, for example
      // "6222021234567890" gives "7890". A number shorter than four characters makes substring
      // throw.
      new MessageDialog.Builder(context)
          .setTitle3(2131887627, card.getCardNumber().substring(card.getCardNumber().length() - 4))
          .setPositiveButton(R.string.text_unbind, this::unbindCard)
          .setNegativeButton(R.string.text_set_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              dialogInterface.dismiss();
            }
          })
          .show();

    }

    private void unbindCard(DialogInterface dialog, int which) {
      dialog.dismiss();
      // Captured before the asynchronous call so the response acts on the card that was confirmed,
      // even if the holder is rebound to another card meanwhile.
      final BankCard target = card;
      InterfaceManager.getInstance().getApiInterface()
          .unbindBankCard(user.getId(), user.getToken(), target.getCardId())
          .enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
              // The failure is shown as a toast and its message is logged under the tag "tag".
              Toast.makeText(context, R.string.text_request_failed, Toast.LENGTH_SHORT).show();
              Log.e("tag", t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
              ResponseEntity entity = (ResponseEntity) response.body();
              // A null body is reported to the user as a failed request.
              if (entity == null) {
                Toast.makeText(context, R.string.text_request_failed, Toast.LENGTH_SHORT).show();
                return;
              }
              if ("200".equals(entity.getStatus())) {
                Toast.makeText(context, R.string.text_unbind_suc, Toast.LENGTH_SHORT).show();
                // The card removed is the one the unbind was confirmed for, whatever its position
                // when the response arrives.
                cards.remove(target);
                notifyDataSetChanged();
                // Runs only after the list is already updated, so the user record is refreshed
                // from the server once the card is gone.
                refreshBankCardStatus();
              } else {
                // Any status other than "200" shows the server's info text and leaves the list
                // unchanged.
                Toast.makeText(context, entity.getInfo(), Toast.LENGTH_SHORT).show();
              }
            }
          });
    }

    public void setCard(BankCard card) {
      this.card = card;
    }
  }
}
