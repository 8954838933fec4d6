/*
 * ArrayAdapter of payment notes, where each NoteListBean carries a PayNoteBean as its content.
 * Each row shows the title, price, time, payment method and order number. A long press starts the
 * delete flow: DeleteLongClickListener opens a dialog, ConfirmDeleteClickListener calls
 * deleteNote, and the request result goes to DeleteCallback2. The constructor passes no list, so
 * items arrive through ArrayAdapter's add methods.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.PayNoteBean;
import com.wang.taking.ui.login.model.User;

import util.date.TimeUtil;

public class NoteListAdapter2 extends ArrayAdapter {

	/**
	 * Package-private so the delete listeners in this package can build dialogs with it.
	 */
	Context context;

	private User user;

	private String token;



	LayoutInflater inflater;



	public NoteListAdapter2(Context context,User user,String token) {
		super(context, 0);
		this.context = context;
		this.user=user;
		this.token=token;
		this.inflater = LayoutInflater.from(context);
	}
	/**
	 * Sends the delete request with the user's own id and token. The callback gets this adapter
	 * and the position so it can act on the item once the response arrives.
	 */
	final void deleteNote(String id,int position) {
		InterfaceManager.getInstance().getApiInterface().deleteMsgNoti(user.getId(), user.getToken(), id)
				.enqueue(new DeleteCallback2(this, position));
	}
	class ViewHolder {
		TextView title;
		TextView price;
		TextView time;
		TextView payment;
		TextView orderSn;

		public ViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.item_note_list_title);
			price = (TextView) view.findViewById(R.id.item_note_list_price);
			time = (TextView) view.findViewById(R.id.item_note_list_time);
			payment = (TextView) view.findViewById(R.id.item_note_list_payment_method);
			orderSn = (TextView) view.findViewById(R.id.item_note_list_order_sn);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final NoteListBean item = (NoteListBean) getItem(position);
		ViewHolder holder;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_note_list2, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.title.setText(item.getTitle());
		// The content is cast to PayNoteBean, so every item must carry one. For example, money
		// "12.5" shows as "¥12.5".
		holder.price.setText("¥" + ((PayNoteBean) item.getContent()).getMoney());
		holder.time.setText(TimeUtil.formatTimestamp("yy-MM-dd HH:mm:ss", Long.valueOf(item.getAdd_time())));
		// Payment method and order number are set as hints, so they show only while the view's
		// text is empty.
		holder.payment.setHint(((PayNoteBean) item.getContent()).getPayment_method());
		holder.orderSn.setHint(((PayNoteBean) item.getContent()).getOrder_sn());
		// A new listener per bind captures this row's current position for the delete dialog.
		convertView.setOnLongClickListener(new DeleteLongClickListener(this, position));
		return convertView;
	}

}
