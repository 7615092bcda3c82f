/*
 * Turns a tree of BaseNode into the flat list that the base adapter shows. A depth-first walk adds
 * each node and then its children, unless the node is a collapsed BaseExpandNode. Providers
 * registered by item type create and bind the rows, so getItemType must return a type that has a
 * provider. expandOrCollapse edits the flat list in place around one node and reports the exact
 * range that changed. A row click goes to the adapter's OnItemClickListener if one is set, and
 * otherwise to that row's provider.
 */
package com.talrodor.liangongbao.videoplay.adapter.lessonadapters.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseExpandNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.node.BaseNode;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.provide.BaseNodeProvider;
import com.talrodor.liangongbao.videoplay.adapter.lessonadapters.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows a tree of nodes as a flat list: each node, then the children of expanded nodes. The item
 * type from getItemType picks the provider that builds and binds the row.
 */
public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {

    /**
     * Keyed by each provider's getItemViewType, so a second provider with the same type replaces
     * the first.
     */
    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    public void addNodeProvider(BaseNodeProvider provider) {
        // Gives the provider this adapter, which its getContext reads.
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public void setNewInstance(List<BaseNode> list) {
        // The base class is handed a new flattened list, not the caller's list.
        super.setNewInstance(flatten(list));
    }

    @Override
    public void setList(Collection<? extends BaseNode> list) {
        super.setList(flatten(list));
    }

    /**
     * Example: A has children B and C, and B is a collapsed BaseExpandNode with child D. This
     * gives [A, B, C], and D stays out until B expands. A null child list (a leaf) adds nothing.
     */
    private static List<BaseNode> flatten(Collection<? extends BaseNode> nodes) {
        List<BaseNode> out = new ArrayList<>();
        if (nodes == null) {
            return out;
        }
        for (BaseNode node : nodes) {
            out.add(node);
            if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
                out.addAll(flatten(node.getChildNode()));
            }
        }
        return out;
    }

    /**
     * Shows or hides the children of the node at position, then rebinds that row with the payload.
     */
    public void expandOrCollapse(int position, boolean animate, boolean notify, Object payload) {
        // Positions outside the list and rows that cannot expand are ignored.
        if (position < 0 || position >= data.size() || !(data.get(position) instanceof BaseExpandNode)) {
            return;
        }
        BaseExpandNode node = (BaseExpandNode) data.get(position);
        // Counts the node's visible subtree, which respects the collapsed state of nested nodes.
        // For example, a node at 2 with three visible descendant rows removes rows 3 to 5 when it
        // collapses and inserts three rows at 3 when it expands.
        List<BaseNode> children = flatten(node.getChildNode());
        if (node.isExpanded()) {
            node.setExpanded(false);
            // Assumes the rows right after position are exactly this subtree as it was last shown.
            data.subList(position + 1, position + 1 + children.size()).clear();
            if (notify) {
                notifyItemRangeRemoved(position + 1, children.size());
            }
        } else {
            node.setExpanded(true);
            data.addAll(position + 1, children);
            if (notify) {
                notifyItemRangeInserted(position + 1, children.size());
            }
        }
        // With notify false, the caller must tell RecyclerView about the change itself.
        if (notify) {
            notifyItemChanged(position, payload);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(data, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // A viewType with no registered provider gives null here, and the next line then throws.
        BaseNodeProvider provider = providers.get(viewType);
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(provider.getLayoutId(), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, because holders are reused. It is
                // NO_POSITION while the row is being removed.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(BaseNodeAdapter.this, v, position);
                } else {
                    provider.onClick(holder, v, data.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Picks the provider by the holder's view type, which getItemViewType set for this
        // position.
        providers.get(holder.getItemViewType()).convert(holder, data.get(position));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind. Otherwise the provider does a partial update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            providers.get(holder.getItemViewType()).convert(holder, data.get(position), payloads);
        }
    }
}
