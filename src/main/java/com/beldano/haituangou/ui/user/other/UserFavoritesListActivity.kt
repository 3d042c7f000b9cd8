/*
 * Shows the user's favorites as a vertical list fetched from the server and handed to the base
 * list activity through setData. Tapping a row opens goods details for that row's accountId.
 * Tapping the delete icon opens a yes/no dialog; yes sends a delete request and, only on success,
 * removes the row from the adapter's data by its position. The adapter's data list is the single
 * source for the clicked items, so indexes taken from clicks must still match it when the delete
 * response arrives.
 */
package com.beldano.haituangou.ui.user.other

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.ParamsInstance
import com.beldano.haituangou.ui.base.BaseListActivity
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserFavoritesAdapter
import com.beldano.haituangou.ui.user.other.favorite.AccountInfo
import com.beldano.haituangou.utils.AppNavUtils
import com.beldano.haituangou.utils.ToolbarHelper2
import com.pelvebex.base.model.ApiResponse
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.BaseObserver
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.recyclerview.BaseRvAdapter

class UserFavoritesListActivity : BaseListActivity<AccountInfo?>() {
    /**
     * The int argument is ignored; the given list is wrapped directly in a UserFavoritesAdapter.
     */
    override fun createAdapter(i: Int, list: MutableList<AccountInfo?>?): BaseRvAdapter<AccountInfo?> {
        return UserFavoritesAdapter(list)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        super.onItemChildClick(adapter, view, position)
        val viewId = view?.id
        // Only the delete icon is handled here; taps on other child views do nothing beyond the
        // base class call.
        if (viewId == R.id.iv_delete) {
            // The row's accountId is sent as the productId of the delete request, the same id
            // onItemClick passes to the goods details screen.
            val accountInfo = this.adapter.data[position] as AccountInfo
            showDeleteConfirm(position, accountInfo.accountId.toString())
        }
    }

    override fun getTitleText(): String {
        return "我的收藏"
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        this.immersionBarWithOptions(R.color.colorPrimaryDark, true, true)
    }

    override fun initView() {
        super.initView()
        ToolbarHelper2.setTitle(this, this.titleText)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val accountInfo = this.adapter.data[position] as AccountInfo
        AppNavUtils.startGoodsDetails(this, accountInfo.accountId.toString())
    }

    override fun initData() {
        super.initData()
        // On success the list goes to setData. On error, showLoadError receives 0 and the server
        // message, which is null when errorInfo is null.
        ApiClient.getFavorites(
            this.params,
            object : BaseObserver<List<AccountInfo>?>(this) {
                override fun onSuccess(t: List<AccountInfo>?) {
                    this@UserFavoritesListActivity.setData(t)
                }

                override fun handleError(errorInfo: ErrorInfo?) {
                    super.handleError(errorInfo)
                    this@UserFavoritesListActivity.showLoadError(
                        0,
                        errorInfo?.errmsg
                    )
                }
            }
        )
    }

    override fun isDataLoadEnabled(): Boolean {
        return false
    }

    /**
     * The position is captured when the dialog opens and is used unchanged in deleteFavorite's
     * success callback.
     */
    private fun showDeleteConfirm(position: Int, productId: String) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(this.getString(R.string.confirm_to_delete_video_history))
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                this@UserFavoritesListActivity.deleteFavorite(
                    position,
                    productId
                )
            }
            .create()
        dialog.show()
    }

    fun deleteFavorite(position: Int, productId: String) {
        // Only productId is set on the map from getParamsMap(), so no other key is added here.
        val params = ParamsInstance.getInstance().getParamsMap()
        params["productId"] = productId


        // LoadingObserver shows the submitting text while the request runs; with no handleError
        // override, a failed delete leaves the list unchanged.
        ApiClient.delFavorites(
            params,
            object : LoadingObserver<ApiResponse<*>>(
                this@UserFavoritesListActivity,
                R.string.submitting
            ) {
                override fun onSuccess(data: ApiResponse<*>?) {
                    val adapter = this@UserFavoritesListActivity.adapter
                    // Removing from the data before notifyItemRemoved keeps the list and the
                    // RecyclerView in step; deleting position 2 of 5 rows leaves 4 rows, and the
                    // former rows 3 and 4 move up to 2 and 3.
                    adapter.data.removeAt(position)
                    this@UserFavoritesListActivity.adapter.notifyItemRemoved(position)
                }
            })
    }

    /**
     * A LinearLayoutManager built with only a context lays rows out vertically.
     */
    protected override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }


    protected override fun getSpanCount(): Int {
        return 0
    }
}
