/*
 * Builds one S3 client in init from the amazon.oss endpoint, region and static key pair, then
 * writes image bytes under picshop/ in the configured bucket. The client exists only after init,
 * so storePicShop works on the Spring-managed bean. On an instance made with new, client is null
 * and the call throws.
 */
package com.ruoyi.common.oss;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.ByteArrayInputStream;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 文件上传 AWS S3: 存到 amazon.oss.bucketName
 */
@Service
public class AWSS3OssFileService
{
    private static final Logger log = LoggerFactory.getLogger(AWSS3OssFileService.class);

    @Value("${amazon.oss.clientEndpoint}")
    private String endpoint;

    @Value("${amazon.oss.bucketName}")
    private String bucketName;

    @Value("${amazon.oss.region}")
    private String region;

    @Value("${amazon.oss.accessKey}")
    private String accessKey;

    @Value("${amazon.oss.secretKey}")
    private String secretKey;

    private AmazonS3 client;

    @PostConstruct
    public void init()
    {
        // Path-style access puts the bucket in the URL path, not the host name; with chunked
        // encoding off, the content length is sent up front.
        client = AmazonS3ClientBuilder.standard()
                .withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint, region))
                .withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(accessKey, secretKey)))
                .withPathStyleAccessEnabled(true)
                .withChunkedEncodingDisabled(true)
                .build();
    }

    /**
     * 商品图片上传: picshop/{fileName}
     * 
     * @param fileName 文件名
     * @param data 文件内容
     */
    public void storePicShop(String fileName, byte[] data)
    {
        ObjectMetadata metadata = new ObjectMetadata();
        // A null data throws NullPointerException here, before any upload starts.
        metadata.setContentLength(data.length);
        metadata.setContentType("image/jpeg");
        // The key is picshop/ plus fileName unchanged, so a repeated fileName overwrites the
        // earlier object.
        client.putObject(bucketName, "picshop/" + fileName, new ByteArrayInputStream(data), metadata);
        log.info("storePicShop bucket={}, key=picshop/{}", bucketName, fileName);
    }
}
