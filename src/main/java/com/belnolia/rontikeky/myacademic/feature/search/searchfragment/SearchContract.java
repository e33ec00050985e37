/*
 * Declares the category search screen's roles: a presenter that fetches categories and a view that
 * shows loading and the result.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchfragment;

import com.belnolia.rontikeky.myacademic.response.CategoryResponse;

public class SearchContract {
    interface Presenter {
        void getCategories();
    }

    interface View {
        void showLoading();

        void hideLoading();

        void showCategoriesResponseSuccess(CategoryResponse body);
    }
}
