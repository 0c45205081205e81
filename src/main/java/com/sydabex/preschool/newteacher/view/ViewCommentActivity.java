/*
 * Shows a staff member's comment threads fetched from the server, and lets the user search them,
 * open one in DisplayChatActivity or delete one with a long press. onCreate reads the school,
 * branch, year and staff ids through initialization, loads the list with Retrofit, and clears the
 * staff-level comment notification count unless RecyclerViewAdapter.COMMENT is already "0". The
 * inner adapter shows the same list object held in the activity field, and keeps a separate
 * originalList copy that the search filter reads from. Two local broadcast receivers registered in
 * onStart reload the list on new messages, or drop the thread that was opened when the chat screen
 * reports "yesAction". Row clicks and both receivers share the isChat, isDone and m_commentId
 * fields.
 */
package com.sydabex.preschool.newteacher.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.model.ResponseBean;
import com.sydabex.preschool.newteacher.model.StaffCommentBean;
import com.sydabex.preschool.newteacher.support.CustomAlertDialog;
import com.sydabex.preschool.newteacher.support.CustomProgressBar;
import com.sydabex.preschool.newteacher.support.PickDateClass;
import com.sydabex.preschool.newteacher.support.RetrofitBuilder;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.support.WebApi;
import com.readystatesoftware.viewbadger.BadgeView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCommentActivity extends Activity {
	/**
	 * The same list object the adapter uses as its backing list, so filtering, deleting and the
	 * comment receiver all change what this field holds.
	 */
	List<StaffCommentBean> staffCommentBeanList;
	ListView lvViewComments;
	/**
	 * Filled from SharedValues in initialization and sent as query parameters in every request
	 * here.
	 */
	public static String m_schoolId = "", m_branchId = "", m_staffId = "", m_yearId = "";
	static String password = "";
	SharedValues sharedValues;
	Button btnAdd;
	CustomAdaptorViewComments adaptorViewComments;
	TextView no_recordsTextView, tv_displayteachermenu_heading;
	CommunicationManager communicationManager;
	CustomProgressBar customProgressBar;
	PickDateClass pickDateClass;
	EditText edtSearch;
	ImageView imageViewClear;
	/**
	 * Id of the most recently opened thread. The row click sets it before clearChatCount and
	 * getComments read it.
	 */
	String m_commentId = "";
	int replyCount;
	/**
	 * isChat becomes true once any thread is opened and is never reset here, so later message
	 * broadcasts do a silent reload. isDone is cleared on each row click and set once the comment
	 * receiver has removed a row.
	 */
	boolean isChat = false, isDone = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_comment);
		communicationManager = new CommunicationManager(this);
		initialization();
		// initialization must run first, because the fetch uses the progress bar, date helper and
		// list views that it sets up.
		if (communicationManager.isOnline(this)) {
			getAllCommentByStaffId(1);
		} else {
			communicationManager.noNetwork();
		}
		// clearNotificationCount sets COMMENT to "0" after a successful clear, so later launches
		// skip the request until COMMENT changes again.
		if(RecyclerViewAdapter.COMMENT.equals("0")){
			Log.e("", "onResponse: no need to clear notification count");
		}else{
			clearNotificationCount();
		}
	}

	/**
	 * Opens student selection to write a new comment, using the same slide animation as the other
	 * screen changes.
	 */
	public void addCommentClick(View view) {
		startActivity(new Intent(ViewCommentActivity.this, StudentSelectionActivity.class));
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	/**
	 * what selects the mode: 1 shows and dismisses the progress dialog for a visible load, and 2
	 * reloads silently when a broadcast arrives.
	 */
	private void getAllCommentByStaffId(final int what) {
		if (what == 1) {
			customProgressBar.showDialog();
		}
		@SuppressLint("SimpleDateFormat") SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date date2 = new Date();
		s2.format(date2);
		String strServerDate = sharedValues.getData(SharedValues.serverDate);
		// The server date is stored as MM/dd/yyyy and the API expects yyyy-MM-dd, so it is
		// converted to serve as the end of the date range. The start of the range is a fixed
		// literal.
		String strCurrDate = pickDateClass.convertDate(strServerDate, "MM/dd/yyyy", "yyyy-MM-dd");
		Log.e("","getAllCommentByStaffId: "+strCurrDate);

		WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
				.create(WebApi.class);
		Call<List<StaffCommentBean>> call = api.mobileGetAllCommentByStaffid(m_schoolId, m_branchId, m_yearId, "2014-08-08",strCurrDate,m_staffId);
		String url = CommunicationManager.finalUrl+"Mobile_GetAllCommentByStaffid?schoolid="+m_schoolId+"&branchid="+m_branchId
				+"&yearid="+m_yearId+"&SDate=2014-08-08&EDate="+strCurrDate+"&staffid="+m_staffId;
		Log.e("","getAllCommentByStaffId: "+url);
		call.enqueue(new Callback<List<StaffCommentBean>>() {
			@Override
			public void onResponse(Call<List<StaffCommentBean>> call,
					Response<List<StaffCommentBean>> response) {

				int code = response.code();
				// Any status other than 200 is shown the same way as an empty result, with the
				// no-records text visible and the list hidden.
				if (code == 200) {

					staffCommentBeanList = response.body();

					if (staffCommentBeanList.size() > 0) {
						no_recordsTextView.setVisibility(View.GONE);
						lvViewComments.setVisibility(View.VISIBLE);
						// A new adapter is built on every successful load, so it starts unfiltered
						// whatever text edtSearch holds.
						adaptorViewComments = new CustomAdaptorViewComments(ViewCommentActivity.this,
								android.R.layout.simple_list_item_2, staffCommentBeanList);
						lvViewComments.setAdapter(adaptorViewComments);
					} else {
						no_recordsTextView.setVisibility(View.VISIBLE);
						lvViewComments.setVisibility(View.GONE);
					}
				} else {
					no_recordsTextView.setVisibility(View.VISIBLE);
					lvViewComments.setVisibility(View.GONE);
				}
				// The dialog is dismissed only in mode 1, which matches the only mode that showed
				// it.
				if (what == 1) {
					customProgressBar.dismissDialog();
				}
			}

			@Override
			public void onFailure(Call<List<StaffCommentBean>> call, Throwable t) {
				if (what == 1) {
					customProgressBar.dismissDialog();
				}
			}
		});
	}

	/**
	 * Asks the server to reset the staff's "Comment" notification count. A non-empty 200 reply
	 * sets the shared COMMENT flag to "0", which onCreate checks.
	 */
	private void clearNotificationCount() {
		WebApi api=RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
		api.mobileClearNotificationCountForStaff(m_schoolId, m_staffId,m_branchId,m_yearId,"Comment").enqueue(new Callback<List<ResponseBean>>() {
			@Override
			public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
				if(response.code()==200){
					List<ResponseBean> responseBeanList = response.body();
					if(responseBeanList.size() > 0){
						Log.e("", "onResponse: "+responseBeanList.get(0).getMessage() );
						RecyclerViewAdapter.COMMENT = "0";
					}
				}
			}

			@Override
			public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

			}
		});
	}

	/**
	 * Loads the ids and the password from SharedValues, binds the views, and wires up the search
	 * box and its clear icon.
	 */
	public void initialization() {
		sharedValues = SharedValues.getInstance(this);
		customProgressBar = CustomProgressBar.getInstance(this);
		pickDateClass = new PickDateClass(this);
		m_branchId = sharedValues.getData(SharedValues.branchId);
		m_staffId = sharedValues.getData(SharedValues.staffId);
		m_schoolId = sharedValues.getData(SharedValues.schoolId);
		m_yearId = sharedValues.getData(SharedValues.yearId);
		password=sharedValues.getData(SharedValues.password);
		tv_displayteachermenu_heading = (TextView) findViewById(R.id.tv_displayteachermenu_heading);
		no_recordsTextView = (TextView) findViewById(R.id.no_records);
		lvViewComments = (ListView) findViewById(R.id.lvViewComments);
		btnAdd = (Button) findViewById(R.id.btnAdd);
		edtSearch = (EditText) findViewById(R.id.edtSearch);
		imageViewClear = (ImageView) findViewById(R.id.imgClear);
		btnAdd.setVisibility(View.VISIBLE);
		tv_displayteachermenu_heading.setText("Recent Comments");

		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// The filter runs after each edit. It is skipped until the first successful load has
			// created an adapter.
			@Override
			public void afterTextChanged(Editable s) {

				try {
					if (adaptorViewComments != null)
						adaptorViewComments.getFilter().filter(s.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		imageViewClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Clearing the text triggers afterTextChanged with an empty string, which brings
				// back the full list.
				edtSearch.setText("");
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
	}

	/**
	 * ArrayAdapter keeps the list it is given as its backing list, so clear and add inside the
	 * filter change the activity's staffCommentBeanList. Positions used by clicks, deletes and the
	 * comment receiver therefore index the rows currently shown.
	 */
	public class CustomAdaptorViewComments extends ArrayAdapter<StaffCommentBean> {

		Context context;
		List<StaffCommentBean> staffCommentBeanList;
		LayoutInflater inflater;
		private ArrayList<StaffCommentBean> originalList;
		private ArrayList<StaffCommentBean> filteredList;
		NameFilter nameFilter;
		Holder holder;

		public CustomAdaptorViewComments(Context context, int textViewResourceId,
										 List<StaffCommentBean> staffCommentBeanList) {
			super(context, textViewResourceId, staffCommentBeanList);
			this.context = context;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.staffCommentBeanList = staffCommentBeanList;
			// originalList is a separate copy, so the filter can always search the full set even
			// after the backing list has been narrowed.
			originalList = new ArrayList<>();
			filteredList = new ArrayList<>();
			filteredList.addAll(staffCommentBeanList);
			this.originalList.addAll(staffCommentBeanList);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Row views are reused through the tag. A new row inflates its views and attaches a
			// dark gray badge to llParent.
			holder = new Holder();
			View rowView = convertView;
			if (rowView == null) {
				rowView = inflater.inflate(R.layout.row_custom_absentee, parent, false);

				holder.textView = (TextView) rowView.findViewById(R.id.tv);
				holder.tvColor = (TextView) rowView.findViewById(R.id.tvColor);
				holder.tv_preasentV = (TextView) rowView.findViewById(R.id.tv_preasentV);
				holder.ivUserPic = (ImageView) rowView.findViewById(R.id.ivUserPic);
				holder.progressBar1 = (ProgressBar) rowView.findViewById(R.id.progressBar1);
				holder.llParent = (LinearLayout) rowView.findViewById(R.id.llParent);
				holder.badge=new BadgeView(context, holder.llParent);
				holder.badge.setBadgeBackgroundColor(Color.DKGRAY);
				rowView.setTag(holder);
			} else {
				holder = (Holder) rowView.getTag();
			}
			// Badge, text, photo and stripe colour are reset on every call, because a recycled row
			// still carries the previous item's values.
			setCount(holder.badge,position);
			holder.textView.setText(staffCommentBeanList.get(position).getStudentName() + "\n"
					+ staffCommentBeanList.get(position).getClassname() + "    "
					+ staffCommentBeanList.get(position).getDivisionname());
			holder.tv_preasentV.setText(staffCommentBeanList.get(position).getAddedon());
			// An empty photo name shows the default image directly. Otherwise Picasso loads the
			// URL and uses the same image as placeholder and on error.
			if (staffCommentBeanList.get(position).getPhotoname().equals("")) {
				holder.ivUserPic.setImageResource(R.drawable.student_no_photo);
			} else {
				Picasso.with(context).load(staffCommentBeanList.get(position).getPhotoname())
						.placeholder(R.drawable.student_no_photo).error(R.drawable.student_no_photo)
						.into(holder.ivUserPic);

			}
			// Alternating stripe colours: position 0 is KidBlue, 1 is Orange, 2 is KidBlue again.
			if (position % 2 == 0) {
				holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.KidBlue));
			} else {
				holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.Orange));
			}

			rowView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// Marks that a chat was opened, so mHandleMessageReceiver later does silent
					// reloads and clears this thread's count.
					isChat = true;
					m_commentId = String.valueOf(staffCommentBeanList.get(position).getCommentid());
					String userName = String.valueOf(staffCommentBeanList.get(position).getStudentName());
					replyCount = staffCommentBeanList.get(position).getParentreplycount();
					// When the thread has unread replies, the server count is cleared and the
					// local count is set to 0, so the badge hides as soon as the list redraws.
					if(replyCount == 0){
						Log.e("", " notification count "+replyCount);
					}else{
						clearChatCount();
						staffCommentBeanList.get(position).setParentreplycount(0);
						notifyDataSetChanged();
					}
					getComments(false,1);
					startActivity(new Intent(ViewCommentActivity.this, DisplayChatActivity.class).putExtra("studName", userName)
							.putExtra("commentId", m_commentId)
							.putExtra("position", position));
					isDone = false;
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			// Returning true consumes the long press, so the normal click does not also open the
			// chat.
			rowView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					final int commentId = staffCommentBeanList.get(position).getCommentid();
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					String str = "This thread will be deleted";
					builder.setTitle("Delete");
					builder.setMessage(str);
					builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Deletion starts only from the dialog's positive button. The ids are
							// captured for this row when the long press happens.
							deleteComment(position,commentId);
						}
					});
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.show();

					return true;
				}
			});

			return rowView;

		}
		@Override
		public android.widget.Filter getFilter() {
			if (nameFilter == null)
				nameFilter = new NameFilter();

			return nameFilter;
		}

		/**
		 * Shows the progress dialog and dismisses it on any reply or failure. The row is removed
		 * only when the first message in the reply equals "success".
		 */
		private void deleteComment(final int position, int commentId){
			customProgressBar.showDialog();

			WebApi api=RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
			api.mobileDeleteComentConversationbyComentId(m_schoolId,m_branchId,m_yearId,String.valueOf(commentId))
					.enqueue(new Callback<List<ResponseBean>>() {
				@Override
				public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
					int code = response.code();
					customProgressBar.dismissDialog();
					if(code==200){
						List<ResponseBean> responseBeanList = response.body();
						if(responseBeanList.size() > 0){
							String result= responseBeanList.get(0).getMessage();
							Log.e("", "onResponse: "+result );
							if(result.equals("success")){
								try {
									Toast.makeText(context, "Comment deleted successfully", Toast.LENGTH_SHORT).show();
									// The row is removed from the shared backing list, so
									// notifyDataSetChanged is enough to redraw, and from
									// originalList, so a later search does not bring it back.
									originalList.remove(staffCommentBeanList.remove(position));
									notifyDataSetChanged();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}else{
								Toast.makeText(context, "Comment not deleted", Toast.LENGTH_SHORT).show();
							}
						}else{
							Toast.makeText(context, "Comment not deleted", Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
					customProgressBar.dismissDialog();
				}
			});
		}

		/**
		 * Clears the unread count on the server for m_commentId, which the row click has just set.
		 * The reply is only logged.
		 */
		private void clearChatCount(){

			WebApi api=RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
			api.commentClearNotificationCount(m_schoolId,m_branchId,m_yearId,m_staffId,m_commentId)
					.enqueue(new Callback<List<ResponseBean>>() {
				@Override
				public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
					if(response.code()==200){
						List<ResponseBean> responseBeanList = response.body();
						if(responseBeanList.size() > 0){
							Log.e("", "onResponse: "+responseBeanList.get(0).getMessage() );
						}
					}
				}

				@Override
				public void onFailure(Call<List<ResponseBean>> call, Throwable t) {

				}
			});

		}

		/**
		 * Hides the badge when there are no parent replies; a count of 3, for example, shows "3".
		 */
		public void setCount(BadgeView mBadge, int position) {

			int msgCount = staffCommentBeanList.get(position).getParentreplycount();
			if (msgCount == 0) {
				mBadge.hide();
			} else {
				mBadge.setText(msgCount+"");
				mBadge.show();

			}

		}

		/**
		 * View references kept on each row via setTag, so findViewById runs only when a row is
		 * first inflated.
		 */
		class Holder {
			TextView textView, tvColor, tv_preasentV;
			ImageView ivUserPic;
			ProgressBar progressBar1;
			LinearLayout llParent;
			BadgeView badge;
		}

		/**
		 * Case-insensitive substring search over student name, class, division and added-on text,
		 * always taken from originalList. For example, "ab" matches a student named "Abby", and
		 * clearing the text again restores every row.
		 */
		private class NameFilter extends android.widget.Filter {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// We implement here the filter logic
				constraint = constraint.toString().toLowerCase();
				FilterResults result = new FilterResults();
				// An empty query returns originalList itself, so publishResults refills the
				// backing list with every row.
				if (constraint != null && constraint.toString().length() > 0) {
					// Some sequence provided, so we filter

					ArrayList<StaffCommentBean> filteredItems = new ArrayList<StaffCommentBean>();
					for (int i = 0, l = originalList.size(); i < l; i++) {
						StaffCommentBean staffCommentBean = originalList.get(i);

						if (staffCommentBean.getStudentName().toLowerCase().contains(constraint.toString()) ||
								staffCommentBean.getClassname().toLowerCase().contains(constraint.toString()) ||
								staffCommentBean.getDivisionname().toLowerCase().contains(constraint.toString()) ||
								staffCommentBean.getAddedon().toLowerCase().contains(constraint.toString())) {

							filteredItems.add(staffCommentBean);
						}
					}
					result.count = filteredItems.size();
					result.values = filteredItems;
				} else {
					// No filter implemented we return all the list
					synchronized (this) {
						result.values = originalList;
						result.count = originalList.size();
					}
				}
				return result;
			}

			@SuppressWarnings("unchecked")

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// The adapter's list is emptied and refilled with the matches. Because that is the
				// shared list, the activity field then holds only the filtered rows.
				filteredList = (ArrayList<StaffCommentBean>) results.values;
				notifyDataSetChanged();
				clear();
				for (int i = 0, l = filteredList.size(); i < l; i++)
					add(filteredList.get(i));
				notifyDataSetInvalidated();
			}
		}

	}

	/**
	 * Handles the app's display-message broadcast: an "inactive" extra shows the inactive-status
	 * dialog, and anything else reloads the list.
	 */
	private BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String msg = intent.getStringExtra("inactive");
			if ("inactive".equalsIgnoreCase(msg)) {
				CustomAlertDialog alert = new CustomAlertDialog(ViewCommentActivity.this, 2);
				alert.showDialog(getResources().getString(R.string.str_status_inactive));
			} else {
				// Once a chat has been opened, the reload is silent and both notification counts
				// are cleared, since the user may be reading that thread.
				if (isChat) {
					getAllCommentByStaffId(2);
					getComments(true,0);
					Log.e("", "onReceive: chat true..");
				} else {
					getAllCommentByStaffId(1);
					Log.e("", "onReceive: chat false..");
				}
			}
		}
	};

	/**
	 * With isClear false nothing is sent. With true, two independent requests go out: one clears
	 * the count for m_commentId, and one clears the staff-level "Comment" count and sets COMMENT
	 * to "0" on success.
	 */
	private void getComments(boolean isClear, int type) {

		if(isClear){
			WebApi api = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl)
					.create(WebApi.class);
			api.commentClearNotificationCount(m_schoolId,m_branchId,m_yearId,m_staffId,m_commentId)
					.enqueue(new Callback<List<ResponseBean>>() {
				@Override
				public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
					if(response.code()==200){
						List<ResponseBean> responseBeanList = response.body();
						if(responseBeanList.size() > 0){
							Log.e("", "onResponse: "+responseBeanList.get(0).getMessage() );
						}
					}
				}

				@Override
				public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
					Log.e("", "onFailure: "+t.getMessage() );
				}
			});

			api.mobileClearNotificationCountForStaff(m_schoolId, m_staffId,m_branchId,m_yearId,"Comment").enqueue(new Callback<List<ResponseBean>>() {
				@Override
				public void onResponse(Call<List<ResponseBean>> call, Response<List<ResponseBean>> response) {
					if(response.code()==200){
						List<ResponseBean> responseBeanList = response.body();
						if(responseBeanList.size() > 0){
							Log.e("", "onResponse: "+responseBeanList.get(0).getMessage() );
							RecyclerViewAdapter.COMMENT = "0";
						}
					}
				}

				@Override
				public void onFailure(Call<List<ResponseBean>> call, Throwable t) {
					Log.e("", "onFailure: "+t.getMessage() );
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		// Both receivers are removed here, matching their registration in onStart.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(commentReceiver);
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Removed first, so a return to this screen does not register the receivers a second time.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mHandleMessageReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(commentReceiver);
		// Listens for the display-message action and for "comment_Receiver", which carries the
		// chat screen's result.
		LocalBroadcastManager.getInstance(this).registerReceiver(mHandleMessageReceiver,
				new IntentFilter("com.sydabex.preschool.teacherapp.DISPLAY_MESSAGE"));
		LocalBroadcastManager.getInstance(this).registerReceiver(commentReceiver, new IntentFilter("comment_Receiver"));
	}

	/**
	 * A "yesAction" extra removes the row at the position sent back from the chat screen. Any
	 * other value reloads the list silently in mode 2.
	 */
	private BroadcastReceiver commentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String msg = intent.getStringExtra("newComment");
			if(msg.equalsIgnoreCase("yesAction")){

				try {
					// The position falls back to 0 when the extra is absent. An index that no
					// longer exists is caught by the surrounding try.
					int pos = intent.getIntExtra("position", 0);
					// remove the opened thread only once per visit
					if(!isDone){
						staffCommentBeanList.remove(pos);
						adaptorViewComments.notifyDataSetChanged();
						isDone=true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				getAllCommentByStaffId(2);
			}

		}
	};
}
