package me.Doubts.BookInventories;

public class ItemSerialization {
}
