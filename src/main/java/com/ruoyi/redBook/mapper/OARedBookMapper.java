/*
 * Declares the MyBatis data-access operations behind red book pricing and quotations. It covers
 * product lookups filtered by a Product, insert, update and delete of quotation headers and their
 * product lines, a version list, and price lookups keyed by product name and uid. Each @Param name
 * is the placeholder name its mapped statement sees.
 */
package com.ruoyi.redBook.mapper;

import com.ruoyi.customer.domain.Customer;
import com.ruoyi.redBook.domain.OAQuot;
import com.ruoyi.redBook.domain.OAQuotProduct;
import com.ruoyi.redBook.domain.Product;
import com.ruoyi.redBook.domain.RbVersionDateResult;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OARedBookMapper {
    List<Product> productModelList(Product product);
    List<Product> productRemarkList(Product product);
    List<Product> productExtList(Product product);
    List<Product> productYsxhList(Product product);
    List<Product> judgesection(Product product);
    List<Product> productJmList(Product product);
    List<Product> searchData(Product product);
    List<Product> handleSearchData(List<String> product);
    void insertOAQuot(OAQuot oaQuot);
    void updateOAQuot(OAQuot oaQuot);
    void batchOAQuotProduct(List<OAQuotProduct> oAQuotProducts);
    List<RbVersionDateResult> versionList();
    /**
     * The list reaches the statement under the name params, so the mapping must iterate that name
     * rather than a default collection name.
     */
    List<OAQuotProduct> queryRedBPriceByParams(@Param("params") List<OAQuotProduct> params);
    String getFixDatePrice(@Param("name_0") String name_0, @Param("uid_0") String uid_0);
    OAQuotProduct getFixDatePrice2(@Param("name_1") String name_1, @Param("spec") String spec, @Param("voltage") String voltage,@Param("uid_0") String uid_0);
    OAQuotProduct getFixDatePrice3(@Param("name_0") String name_0,  @Param("uid_0") String uid_0);
    List<Customer> listQuots(OAQuot oaQuot);
    OAQuot selectQuotByQuotId(String id);
    int deleteQuotsByQuotId(String ids);
    void deleteQuotProductsByCusId(String quotId);
    String rb_price_version();
    String getCode(String type);
}
