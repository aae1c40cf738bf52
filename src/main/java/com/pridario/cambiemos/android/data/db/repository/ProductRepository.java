/*
 * Declares product storage: insert and delete return numeric results, while the lookup by id and
 * the full listing come back as LiveData for observers.
 */
package com.pridario.cambiemos.android.data.db.repository;

import android.arch.lifecycle.LiveData;

import com.pridario.cambiemos.android.data.db.model.Product;

import java.util.List;

public interface ProductRepository {

    long insert(Product product);

    int delete(Product product);

    LiveData<Product> findProductById(int productId);

    LiveData<List<Product>> findAllProducts();
}
