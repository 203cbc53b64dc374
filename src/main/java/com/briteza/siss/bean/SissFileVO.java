/*
 * Describes one file by its names, extension, length, checksum, type, folder, thumbnail details
 * and remote path, all held as text. The only constructor takes the remote path. Because that
 * constructor exists, Java adds no no-argument constructor, so each instance starts with that path
 * set and every other field null until its setter runs. All other accessors just store or return a
 * field.
 */
package com.briteza.siss.bean;

import java.io.Serializable;

public class SissFileVO implements Serializable {
	private String description;
	private String fileDictValue;
	private String fileExt;
	/**
	 * The length is text, so parse it before comparing sizes; for example, Long.parseLong("2048")
	 * gives 2048.
	 */
	private String fileLength;
	/**
	 * Stored as given; nothing here computes the checksum or checks it against the file contents.
	 */
	private String fileMd5;
	private String fileNameLocal;
	private String fileNameRemote;
	private String fileType;
	private String folderId;
	private String id;
	private String saId;
	private String sbaId;
	private String thumbnailFileExt;
	private String thumbnailFileName;
	private String thumbnailFilePath;

	/**
	 * Set by the constructor and replaceable later through setFilePathRemote. A null argument is
	 * accepted in both places.
	 */
	private String filePathRemote;

	/**
	 * Every caller must supply this path, because code cannot create the object without arguments
	 * when no such constructor exists.
	 */
	public SissFileVO(String filePathRemote) {
		this.filePathRemote = filePathRemote;
	}

	public String getDescription() {
		return description;
	}

	public String getFileDictValue() {
		return fileDictValue;
	}

	public String getFileExt() {
		return fileExt;
	}

	public String getFileLength() {
		return fileLength;
	}

	public String getFileMd5() {
		return fileMd5;
	}

	public String getFileNameLocal() {
		return fileNameLocal;
	}

	public String getFileNameRemote() {
		return fileNameRemote;
	}

	public String getFilePathRemote() {
		return filePathRemote;
	}

	public String getFileType() {
		return fileType;
	}

	public String getFolderId() {
		return folderId;
	}

	public String getId() {
		return id;
	}

	public String getSaId() {
		return saId;
	}

	public String getSbaId() {
		return sbaId;
	}

	public String getThumbnailFileExt() {
		return thumbnailFileExt;
	}

	public String getThumbnailFileName() {
		return thumbnailFileName;
	}

	public String getThumbnailFilePath() {
		return thumbnailFilePath;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFileDictValue(String fileDictValue) {
		this.fileDictValue = fileDictValue;
	}

	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}

	public void setFileLength(String fileLength) {
		this.fileLength = fileLength;
	}

	public void setFileMd5(String fileMd5) {
		this.fileMd5 = fileMd5;
	}

	public void setFileNameLocal(String fileNameLocal) {
		this.fileNameLocal = fileNameLocal;
	}

	public void setFileNameRemote(String fileNameRemote) {
		this.fileNameRemote = fileNameRemote;
	}

	public void setFilePathRemote(String filePathRemote) {
		this.filePathRemote = filePathRemote;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setFolderId(String folderId) {
		this.folderId = folderId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSaId(String saId) {
		this.saId = saId;
	}

	public void setSbaId(String sbaId) {
		this.sbaId = sbaId;
	}

	public void setThumbnailFileExt(String thumbnailFileExt) {
		this.thumbnailFileExt = thumbnailFileExt;
	}

	public void setThumbnailFileName(String thumbnailFileName) {
		this.thumbnailFileName = thumbnailFileName;
	}

	public void setThumbnailFilePath(String thumbnailFilePath) {
		this.thumbnailFilePath = thumbnailFilePath;
	}

}
