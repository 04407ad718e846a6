/*
 * One adapter class serves four lists, chosen by the final kind set at construction; the screen
 * then fills in the fields that kind reads. getItemCount, onCreateViewHolder and onBindViewHolder
 * each switch on kind, so the holder made and the one cast when binding always match: kind 0
 * counts and binds images, the others items. Loading images and opening links both go through
 * activity, which onCreateViewHolder copies from host or context, and RecyclerView always creates
 * a holder before binding it, so activity is set before any bind reads it.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Models.GalleryModel;
import com.dorrebex.aima.Models.pdfModel;
import com.dorrebex.aima.R;

import app.ui.click.ActionClickListener;

import commentbinding.CommentItemBinding;
import itembinding.SimpleItemBinding;
import results.ResultHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Adapter of the gallery screens; kind picks what it lists. Kind 0: the images of one gallery
 * (host, images) as a grid, a tap opens the image. Kind 1: the galleries (context, items of
 * GalleryModel) as cards showing the caption, the date and the first three images. Kind 2: the
 * usage history (context, items of String) as rows of text. Kind 3: the PDFs (context, items of
 * pdfModel) as rows, a tap opens the file's link.
 */
public final class GalleryAdapter extends RecyclerView.Adapter {
    public final int kind;
    public Activity context;
    public Activity host;
    public Activity activity;
    /**
     * Raw list whose element type depends on kind; a wrong element type throws ClassCastException
     * in onBindViewHolder.
     */
    public ArrayList items;
    public ArrayList<String> images;

    public GalleryAdapter(int kind) {
        this.kind = kind;
    }

    /** Shows the list again after its entries changed. */
    public void refresh() {
        // Passes no positions, so RecyclerView rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
                // A null list counts as empty, so the list can be shown before its data is set.
                return images == null ? 0 : images.size();
            default:
                return items == null ? 0 : items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The screens set context (lists) or host (one gallery); the row click listeners read
        // activity, so it is the one of the two that is set.
        activity = host != null ? host : context;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (kind) {
            case 0: {
                View view = inflater.inflate(R.layout.grid_item, parent, false);
                GenericViewHolder holder = new GenericViewHolder(view);
                holder.binding = ResultHandler.bind(view);
                return holder;
            }
            case 1: {
                View view = inflater.inflate(R.layout.gallery_item, parent, false);
                ListItemViewHolder holder = new ListItemViewHolder(view);
                holder.binding = CommentItemBinding.bind(view);
                return holder;
            }
            // Kinds 2 and 3, and any other kind, share the simple_item row.
            default: {
                View view = inflater.inflate(R.layout.simple_item, parent, false);
                SimpleViewHolder holder = new SimpleViewHolder(view);
                holder.binding = SimpleItemBinding.bind(view);
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0:
                bindImage((GenericViewHolder) holder, images.get(position));
                break;
            case 1:
                bindGallery((ListItemViewHolder) holder, (GalleryModel) items.get(position));
                break;
            case 2:
                bindUsage((SimpleViewHolder) holder, (String) items.get(position));
                break;
            // Kind 3 and any kind not handled above cast their items to pdfModel.
            default:
                bindPdf((SimpleViewHolder) holder, (pdfModel) items.get(position));
                break;
        }
    }

    private void bindImage(GenericViewHolder holder, String path) {
        // The progress view is hidden at once; Glide's placeholder stands in while the image
        // loads.
        holder.binding.progress.setVisibility(View.GONE);
        load(path, holder.binding.image);
        holder.itemView.setOnClickListener(new ActionClickListener(12, this, path));
    }

    private void bindGallery(ListItemViewHolder holder, GalleryModel gallery) {
        CommentItemBinding binding = holder.binding;
        binding.captionText.setText(gallery.getCaption());
        // dd is the two-digit day, MMMM the full month name in the device's default locale, yyyy
        // the year.
        binding.timeText.setText("Added On " + new SimpleDateFormat("dd MMMM yyyy").format(gallery.getTime()));
        ArrayList<String> urls = gallery.getImages();
        // A null image list counts as none, so all image views are hidden.
        int count = urls == null ? 0 : urls.size();
        // One image view per image up to three; each opens its image, the card opens the gallery.
        for (int i = 0; i < binding.images.length; i++) {
            ImageView image = binding.images[i];
            if (i < count) {
                image.setVisibility(View.VISIBLE);
                load(urls.get(i), image);
                image.setOnClickListener(new GalleryClickListener(this, gallery, i));
            } else {
                // INVISIBLE keeps the slot's space, so cards with fewer images keep the same
                // layout.
                image.setVisibility(View.INVISIBLE);
                image.setOnClickListener(null);
            }
        }
        // The card passes 3, one past the last image index.
        holder.itemView.setOnClickListener(new GalleryClickListener(this, gallery, 3));
    }

    private void bindPdf(SimpleViewHolder holder, pdfModel pdf) {
        SimpleItemBinding binding = holder.binding;
        binding.iconView.setImageResource(R.drawable.keyword_post);
        binding.titleText.setText(pdf.getCaption());
        binding.subtitleText.setText("Added On " + new SimpleDateFormat("dd MMMM yyyy").format(pdf.getTime()));
        binding.actionButton.setVisibility(View.GONE);
        // Read once here and captured by the tap, so a tap opens the link of the pdf bound at that
        // time.
        String link = pdf.getLink();
        holder.itemView.setOnClickListener(view -> {
            if (link == null || link.isEmpty()) {
                Toast.makeText(activity, "No file attached!", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // ACTION_VIEW lets the system pick an app for the link; with none, startActivity
                // throws ActivityNotFoundException, caught below.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No app available to open the file.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bindUsage(SimpleViewHolder holder, String usage) {
        holder.binding.titleText.setText(usage);
        holder.binding.subtitleText.setVisibility(View.GONE);
        holder.binding.actionButton.setVisibility(View.GONE);
    }

    private void load(String url, ImageView into) {
        // A missing URL or a destroyed activity gets the placeholder; Glide.with on a destroyed
        // activity throws, so that check comes before it.
        if (url == null || url.isEmpty() || activity.isDestroyed()) {
            into.setImageResource(R.drawable.image_placeholder);
            return;
        }
        // into cancels any earlier request on the same view, so a reused view does not end up with
        // an old image.
        Glide.with(activity).load(url).placeholder(R.drawable.image_placeholder).into(into);
    }
}
