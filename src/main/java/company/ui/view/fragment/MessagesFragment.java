/*
 * Pages through the company's messages. load asks the view model for the page that starts at the
 * number of rows already held, and the result observer appends that page and decides from its size
 * whether another exists. Two flags keep this in order: loading blocks a second request until a
 * result other than Loading arrives, and more stops requests after a short page. Requests start
 * when the profile first arrives and again whenever the list can scroll down no further.
 */
package company.ui.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.dataModel.MessageResponse;
import company.ui.viewModel.AuthViewModel;

/**
 * The messages sent to the company (getMessagesForCompany), newest first; the next page loads when the list is
 * scrolled to its end.
 */
public final class MessagesFragment extends MessagesFragmentBase {
    /** Rows the server answers at once: a shorter page is the last. */
    private static final int PAGE = 10;
    /**
     * Grows only by appending, and its size is the offset of the next page.
     */
    private final List<MessageResponse.Message> messages = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private AuthViewModel viewModel;
    private Profile profile;
    private boolean loading;
    /**
     * Starts true so the first page is asked for, and is cleared for good once a page comes back
     * short.
     */
    private boolean more = true;

    public MessagesFragment() {
        super(R.layout.fragment_messages);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        RecyclerView list = view.findViewById(R.id.messages_list);
        TextView empty = view.findViewById(R.id.messages_empty);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled after a layout, so a first page too short to
                // fill the screen triggers the next one at once.
                if (!recyclerView.canScrollVertically(1)) {
                    load();
                }
            }
        });
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            // Only the first non-null profile counts; later changes to the stored profile do not
            // restart paging.
            if (user != null && profile == null) {
                profile = user;
                load();
            }
        });
        viewModel.getMessagesApiResult().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof ApiResult.Loading) {
                // Leaves loading set, so scrolling cannot send a second request in the meantime.
                return;
            }
            // Cleared on errors too, so a later scroll retries the same offset.
            loading = false;
            if (result instanceof ApiResult.Success) {
                MessageResponse response = ((ApiResult.Success<MessageResponse>) result).getData();
                List<MessageResponse.Message> page = response == null || response.getData() == null
                        ? new ArrayList<>() : response.getData();
                // With PAGE at 10, a page of 10 rows leaves more true and moves the next offset 10
                // higher, while a page of 7 rows or a null reply ends paging.
                more = page.size() == PAGE;
                // Taken before addAll so the inserted range starts at the first new row.
                int start = messages.size();
                messages.addAll(page);
                adapter.notifyItemRangeInserted(start, page.size());
            } else if (result instanceof ApiResult.GenericError) {
                ApiResult.GenericError error = (ApiResult.GenericError) result;
                Toast.makeText(requireContext(), "#" + error.getCode() + ": " + error.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
            empty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Asks for the page after the rows shown, unless one is on its way or the last has come. */
    private void load() {
        if (profile == null || loading || !more) {
            return;
        }
        loading = true;
        viewModel.getMessages(messages.size(), profile.getUserMobile(), profile.getToken());
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MessageResponse.Message message = messages.get(position);
            ((TextView) holder.itemView.findViewById(R.id.message_title)).setText(message.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.message_text)).setText(message.getText());
            ((TextView) holder.itemView.findViewById(R.id.message_date)).setText(message.getSubmitDateTime());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
