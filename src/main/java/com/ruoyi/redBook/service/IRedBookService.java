/*
 * Defines the red book service used by callers. It offers product and quotation operations that
 * mirror the mapper, plus three setRedBookPrice variants that turn imported rows into priced
 * quotation lines.
 */
package com.ruoyi.redBook.service;

import com.ruoyi.customer.domain.Customer;
import com.ruoyi.redBook.domain.OAQuot;
import com.ruoyi.redBook.domain.OAQuotProduct;
import com.ruoyi.redBook.domain.OAQuotProductTemplate;
import com.ruoyi.redBook.domain.OAQuotProductTemplate2;
import com.ruoyi.redBook.domain.Product;
import com.ruoyi.redBook.domain.RbVersionDateResult;

import java.util.List;

public interface IRedBookService {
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
    List<RbVersionDateResult> versionList();
    List<OAQuotProduct> queryRedBPriceByParams(List<OAQuotProduct> params);
    /**
     * Takes spec and voltage as well as name_0 and uid_0, but the shown implementation passes only
     * name_0 and uid_0 to the mapper.
     */
    String getFixDatePrice(String name_0, String spec, String voltage,String uid_0);
    List<Customer> listQuots(OAQuot ecodCustomer);
    OAQuot selectQuotByQuotId(String id);
    int deleteQuotsByQuotId(String ids);
    String rb_price_version();
    List<OAQuotProduct> setRedBookPrice(List<OAQuotProduct> list);
    List<OAQuotProduct> setRedBookPrice2(List<OAQuotProductTemplate> list);
    List<OAQuotProduct> setRedBookPrice3(List<OAQuotProductTemplate2> list);
    String getCode(String type);
}
